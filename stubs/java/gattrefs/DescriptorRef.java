// Stand-in (skeleton): library internal Nordic BLE GATT descriptor reference under part B's renamed name gattrefs.DescriptorRef (characteristic = its characteristic reference), reached only from the library cases of part B's merged switch classes; not part of any job.
package gattrefs;

import java.util.UUID;

public class DescriptorRef {
    public android.bluetooth.BluetoothGattDescriptor descriptor;
    public CharacteristicRef characteristic;

    public UUID getUuid() { return descriptor.getUuid(); }
}
