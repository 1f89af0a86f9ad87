// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gattstate.ConnectionState, reached only from the library cases of part B's merged switch classes; not part of any job.
package gattstate;

public class ConnectionState {
    public static Object STATE_DISCONNECTED;
}
