// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gattevents.ConnectionStateEvent, reached only from the library cases of part B's merged switch classes; not part of any job.
package gattevents;

public class ConnectionStateEvent extends gattevents.GattEvent {
    public gattstate.ConnectionState state;
    public gattstate.GattStatus status;
}
