// Stand-in: Nordic kotlin-BLE ClientBleGattService (uuid e, findCharacteristic a) under part B's renamed name ph.k_2; hands on to android.bluetooth.BluetoothGattService.
package ph

import android.bluetooth.BluetoothGattService
import java.util.UUID

class k_2(internal val client: oh.d_2, internal val service: BluetoothGattService) {
    /** uuid */
    @JvmField val e: UUID = service.uuid

    companion object {
        /** findCharacteristic(uuid): null when the service has none with this uuid */
        @JvmStatic
        fun a(service: k_2, uuid: UUID): Characteristic? =
            service.service.getCharacteristic(uuid)?.let { Characteristic(service.client, it) }
    }
}
