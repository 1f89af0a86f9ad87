// Stand-in (skeleton): library internal Nordic BLE GATT characteristic reference under part B's renamed name gattrefs.CharacteristicRef (characteristic = the android.bluetooth characteristic), reached only from the library cases of part B's merged switch classes; not part of any job.
package gattrefs;

import java.util.UUID;

public class CharacteristicRef {
    public android.bluetooth.BluetoothGattCharacteristic characteristic;

    public UUID getUuid() { return characteristic.getUuid(); }
}
