// Stand-in: Nordic kotlin-BLE ClientBleGatt under part B's renamed name oh.d_2; hands on to android.bluetooth.BluetoothGatt (connectGatt, discoverServices, notifications through BluetoothGattCallback).
package oh

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("MissingPermission")
class d_2(private val context: Context, address: String, scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") options: sh.a_2) {

    /** The native GATT handle: a.a = BluetoothGatt (null until connectGatt ran) */
    class NativeGatt {
        @JvmField var a: Any? = null
    }

    /** Connection state holder: m = MutableStateFlow of sh.j_2 (status + state), y() = isConnected */
    class ConnectionState {
        @JvmField val m = app.coroutines.r0_2(null)

        fun y(): Boolean = (m.value as? sh.j_2)?.state == sh.i_2.STATE_CONNECTED
    }

    /** Logger (R8 field l): i(message) = Log.i */
    class Logger {
        fun i(message: String) {
            Log.i("ClientBleGatt", message)
        }
    }

    companion object {
        @JvmField val l = Logger()
    }

    @JvmField val a = NativeGatt()
    @JvmField val c = ConnectionState()
    @JvmField val k: CoroutineScope = scope
    /** connectionState */
    @JvmField val e: Flow<sh.i_2> = c.m.filterNotNull().map { (it as sh.j_2).state }
    /** services (null until discovered) */
    @JvmField val g = MutableStateFlow<ph.l_2?>(null)

    private val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private var servicesDiscovered: CompletableDeferred<Int>? = null
    private val descriptorWrites = ConcurrentHashMap<BluetoothGattDescriptor, CompletableDeferred<Int>>()
    internal val notifications = ConcurrentHashMap<BluetoothGattCharacteristic, (ByteArray) -> Unit>()

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val state = when (newState) {
                BluetoothProfile.STATE_CONNECTED -> sh.i_2.STATE_CONNECTED
                BluetoothProfile.STATE_CONNECTING -> sh.i_2.STATE_CONNECTING
                BluetoothProfile.STATE_DISCONNECTING -> sh.i_2.STATE_DISCONNECTING
                else -> sh.i_2.STATE_DISCONNECTED
            }
            c.m.value = sh.j_2(sh.b_2.of(status), state)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            servicesDiscovered?.complete(status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            descriptorWrites.remove(descriptor)?.complete(status)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            notifications[characteristic]?.invoke(characteristic.value ?: ByteArray(0))
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            notifications[characteristic]?.invoke(value)
        }
    }

    internal fun gatt(): BluetoothGatt = a.a as BluetoothGatt

    /** connectGatt, then wait (30 s at most) for connected or disconnected */
    internal suspend fun connect() {
        c.m.value = sh.j_2(sh.b_2.SUCCESS, sh.i_2.STATE_CONNECTING)
        a.a = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        withTimeoutOrNull(30_000L) {
            e.first { it == sh.i_2.STATE_CONNECTED || it == sh.i_2.STATE_DISCONNECTED }
        }
    }

    /** discoverServices(): the services of the device, also kept in g */
    suspend fun a(): ph.l_2 {
        val done = CompletableDeferred<Int>()
        servicesDiscovered = done
        if (!gatt().discoverServices()) throw IllegalStateException("discoverServices failed")
        val status = withTimeoutOrNull(30_000L) { done.await() } ?: throw IllegalStateException("discoverServices timed out")
        if (status != BluetoothGatt.GATT_SUCCESS) throw IllegalStateException("discoverServices status $status")
        val services = ph.l_2(gatt().services.map { ph.k_2(this, it) })
        g.value = services
        return services
    }

    /** writes a descriptor and waits for its callback; true on success */
    internal suspend fun writeDescriptor(descriptor: BluetoothGattDescriptor, value: ByteArray): Boolean {
        val done = CompletableDeferred<Int>()
        descriptorWrites[descriptor] = done
        @Suppress("DEPRECATION")
        descriptor.value = value
        @Suppress("DEPRECATION")
        if (!gatt().writeDescriptor(descriptor)) {
            descriptorWrites.remove(descriptor)
            return false
        }
        return withTimeoutOrNull(10_000L) { done.await() } == BluetoothGatt.GATT_SUCCESS
    }
}
