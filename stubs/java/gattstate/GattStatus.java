// Stand-in (skeleton): library internal Nordic BLE GATT status (entries = the enum's entry list) under part B's renamed name gattstate.GattStatus, reached only from the library cases of part B's merged switch classes; not part of any job. (L2b's file; please do not regenerate)
package gattstate;

public enum GattStatus {
    SUCCESS, FAILURE;

    public static final enums.EnumEntryList entries = null;
}
