// Stand-in: Nordic kotlin-BLE BleGattConnectionStatus under part B's renamed name sh.b_2; maps the android.bluetooth.BluetoothGatt status of a connection change.
package sh;

public enum b_2 {
    SUCCESS,
    TERMINATE_LOCAL_HOST,
    TERMINATE_PEER_USER,
    LINK_LOSS,
    TIMEOUT,
    UNKNOWN;

    /** the status of BluetoothGattCallback.onConnectionStateChange */
    public static b_2 of(int status) {
        switch (status) {
            case 0: return SUCCESS;
            case 8: return TIMEOUT;
            case 19: return TERMINATE_PEER_USER;
            case 22: return TERMINATE_LOCAL_HOST;
            case 34: return LINK_LOSS;
            default: return UNKNOWN;
        }
    }
}
