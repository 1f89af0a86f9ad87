// Stand-in (skeleton): library internal Nordic BLE GATT event (ServicesDiscoveredEvent) under part B's renamed name gattevents.ServicesDiscoveredEvent, reached only from the library cases of part B's merged switch classes; not part of any job. (L2b's file: typed fields; please do not regenerate)
package gattevents;

public class ServicesDiscoveredEvent extends GattEvent {
    public java.util.ArrayList services;
    public gattstate.GattStatusInfo status;
}
