// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gattevents.CharacteristicWrite, reached only from the library cases of part B's merged switch classes; not part of any job.
package gattevents;

public class CharacteristicWrite extends gattevents.CharacteristicChangeBase {
    public gattrefs.CharacteristicRef characteristic;
}
