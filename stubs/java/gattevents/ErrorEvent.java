// Stand-in (skeleton): library internal Nordic BLE GATT event (ErrorEvent) under part B's renamed name gattevents.ErrorEvent, reached only from the library cases of part B's merged switch classes; not part of any job. (L2b's file: typed fields; please do not regenerate)
package gattevents;

public class ErrorEvent extends GattEvent {
    public gattstate.ErrorCode error;
}
