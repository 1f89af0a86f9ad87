// Stand-in: Nordic kotlin-BLE ClientBleGattCharacteristic (getNotifications = e) under the name ph.Characteristic (part B never names the type; it comes from ph.k_2.a); hands on to android.bluetooth (setCharacteristicNotification + CCCD write).
package ph

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.UUID

@SuppressLint("MissingPermission")
class Characteristic(private val client: oh.d_2, @JvmField val characteristic: BluetoothGattCharacteristic) {
    @JvmField val uuid: UUID = characteristic.uuid

    /** getNotifications(bufferOverflow): enables notifications (or indications) and gives the values the device sends */
    suspend fun e(bufferOverflow: BufferOverflow): Flow<ByteArray> {
        val flow = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64, onBufferOverflow = bufferOverflow)
        client.notifications[characteristic] = { value -> flow.tryEmit(value) }
        client.gatt().setCharacteristicNotification(characteristic, true)
        val cccd = characteristic.getDescriptor(CCCD)
        if (cccd != null) {
            val indicate = characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0 &&
                characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY == 0
            client.writeDescriptor(cccd, if (indicate) BluetoothGattDescriptor.ENABLE_INDICATION_VALUE else BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        }
        return flow
    }

    private companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
