// Stand-in: RxAndroidBle RxBleDevice (RxBleDeviceImpl) under part B's renamed name app.bluetooth.device.BleDevice; hands on to android.bluetooth.BluetoothDevice.
package app.bluetooth.device;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    public final BluetoothDevice bluetoothDevice;

    public BleDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public String getMacAddress() {
        return bluetoothDevice.getAddress();
    }

    /** RxBleDevice.getName(placeholderIfNoPermission): the device name; without the connect permission "[unknown]" or the SecurityException. */
    public String getName(boolean placeholderIfNoPermission) {
        try {
            return bluetoothDevice.getName();
        } catch (SecurityException e) {
            if (placeholderIfNoPermission) {
                return "[unknown]";
            }
            throw e;
        }
    }

    public String getName() {
        return getName(false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && bluetoothDevice.equals(((BleDevice) o).bluetoothDevice);
    }

    @Override
    public int hashCode() {
        return bluetoothDevice.hashCode();
    }

    @Override
    public String toString() {
        return "RxBleDeviceImpl{bluetoothDevice=" + bluetoothDevice.getAddress() + ", name=" + getName(true) + '}';
    }
}
