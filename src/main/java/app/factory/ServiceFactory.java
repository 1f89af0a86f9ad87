/*
 * Supplies platform objects by kind: kind 4 yields the running SDK level and any other kind yields
 * the default Bluetooth adapter's state. extract returns a request's primary value.
 */
package app.factory;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

import state.RequestState;

import app.permissions.BluetoothState;

import platform.SdkVersion;

import inject.Provider;

public final class ServiceFactory implements StateExtractor, Provider {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override // app.factory.StateExtractor
    public Object extract(RequestState requestState) {
        return requestState.primaryValue;
    }

    @Override // inject.Provider
    public Object get() {
        // Every kind other than 4 reaches the Bluetooth branch. getDefaultAdapter returns null on
        // devices without Bluetooth, and that null is passed to BluetoothState.
        switch (this.kind) {
            case 4:
                return new SdkVersion(Build.VERSION.SDK_INT);
            default:
                return new BluetoothState(BluetoothAdapter.getDefaultAdapter());
        }
    }
}
