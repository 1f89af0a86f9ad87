// Stand-in (skeleton): library internal Nordic BLE GATT connection under part B's renamed name connection.GattConnection (gatt = the android.bluetooth.BluetoothGatt), reached only from the library cases of part B's merged switch classes; not part of any job.
package connection;

public class GattConnection {
    public Object gatt;
}
