// Stand-in (skeleton): library internal Nordic BLE GATT event (CharacteristicEvent) under part B's renamed name gattevents.CharacteristicEvent, reached only from the library cases of part B's merged switch classes; not part of any job. (L2b's file: typed fields; please do not regenerate)
package gattevents;

public class CharacteristicEvent extends GattEvent {
}
