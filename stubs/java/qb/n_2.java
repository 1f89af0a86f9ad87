// Stand-in: RxAndroidBle RxBleClientImpl (the BLE client: adapter and LE scanner) under part B's renamed name qb.n_2; hands on to android.bluetooth.BluetoothManager / BluetoothLeScanner.
package qb;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

public class n_2 {
    public final Context context;

    public n_2(Context context) { this.context = context; }

    /** The device's Bluetooth adapter, or null when there is none. */
    public BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    /** The LE scanner, or null when Bluetooth is missing or off. */
    public BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = adapter();
        return adapter != null ? adapter.getBluetoothLeScanner() : null;
    }
}
