// Stand-in: Nordic kotlin-BLE ClientBleGattServices under part B's renamed name ph.l_2; holds the discovered android.bluetooth.BluetoothGattService list (as ph.k_2).
package ph

class l_2(
    /** services */
    @JvmField val e: List<k_2>,
)
