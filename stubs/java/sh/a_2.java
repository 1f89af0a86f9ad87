// Stand-in: Nordic kotlin-BLE BleGattConnectOptions under part B's renamed name sh.a_2; the defaults only (direct connection, LE transport), read by oh.d_2.
package sh;

public class a_2 {
    public a_2() {
    }
}
