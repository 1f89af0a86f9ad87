// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gatt.GattStatus, reached only from the library cases of part B's merged switch classes; not part of any job.
package gatt;

public class GattStatus {
}
