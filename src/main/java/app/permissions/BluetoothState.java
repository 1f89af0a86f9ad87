/*
 * Wraps the Bluetooth adapter given at construction, plus a shared exception constant labelled for
 * a null adapter.
 */
package app.permissions;

import android.bluetooth.BluetoothAdapter;

import coroutines.CoroutineStateException;

public final class BluetoothState {
    public static final CoroutineStateException BLUETOOTH_ADAPTER_NULL = new CoroutineStateException("bluetoothAdapter is null", 11, (byte) 0);
    /**
     * May be null; ConditionalObservable then completes without starting its timer.
     */
    public final BluetoothAdapter bluetoothAdapter;

    public BluetoothState(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }
}
