// Part B own class (missing from the shrunk build), written from its one use (ButtonConnectCoroutine:
// BluetoothServiceCallbacks.onError as the onError of the Bluetooth event subscription): reports the error.
package app.bluetooth.connection;

import io.reactivex.functions.Consumer;

public final class BluetoothServiceCallbacks {
    public static final Consumer<Throwable> onError = io.sentry.config.a_2::y;

    private BluetoothServiceCallbacks() {
    }
}
