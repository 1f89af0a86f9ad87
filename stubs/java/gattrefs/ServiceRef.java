// Stand-in (skeleton): library internal Nordic BLE GATT service reference under part B's renamed name gattrefs.ServiceRef (service = the android.bluetooth service), reached only from the library cases of part B's merged switch classes; not part of any job.
package gattrefs;

public class ServiceRef {
    public android.bluetooth.BluetoothGattService service;
}
