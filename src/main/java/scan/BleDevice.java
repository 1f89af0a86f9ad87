// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package scan;

public class BleDevice {
    public android.bluetooth.BluetoothDevice bluetoothDevice;
    public Object extras;
    public Object name;
    public Object rssi;
    public Object scanRecord;
    public Object timestamp;
    public BleDevice(Object... args) { }
}
