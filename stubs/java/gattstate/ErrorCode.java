// Stand-in (skeleton): library internal Nordic BLE GATT error code under part B's renamed name gattstate.ErrorCode, reached only from the library cases of part B's merged switch classes; not part of any job. (L2b's file; please do not regenerate)
package gattstate;

public enum ErrorCode {
    UNKNOWN
}
