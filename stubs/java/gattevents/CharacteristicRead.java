// Stand-in (skeleton): library internal Nordic kotlin-BLE under part B's renamed name gattevents.CharacteristicRead, reached only from the library cases of part B's merged switch classes; not part of any job.
package gattevents;

public class CharacteristicRead extends gattevents.CharacteristicChangeBase {
    public gattrefs.CharacteristicRef characteristic;
}
