// Stand-in: Nordic kotlin-BLE GattConnectionState under part B's renamed name sh.i_2; the states of android.bluetooth.BluetoothProfile in their order (ordinal = STATE_* value).
package sh;

public enum i_2 {
    STATE_DISCONNECTED,
    STATE_CONNECTING,
    STATE_CONNECTED,
    STATE_DISCONNECTING
}
