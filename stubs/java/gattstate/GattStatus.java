// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gattstate.GattStatus, reached only from the library cases of part B's merged switch classes; not part of any job.
package gattstate;

public class GattStatus {
    public static Object SUCCESS;
    public static enums.EnumEntryList entries;
}
