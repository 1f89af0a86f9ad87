// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gattevents.RssiEvent, reached only from the library cases of part B's merged switch classes; not part of any job.
package gattevents;

public class RssiEvent extends gattevents.GattEvent {
    public int rssi;
}
