// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gattevents.CharacteristicChanged, reached only from the library cases of part B's merged switch classes; not part of any job.
package gattevents;

public class CharacteristicChanged extends gattevents.CharacteristicChangeBase {
    public gattrefs.CharacteristicRef characteristic;
    public Object value;
}
