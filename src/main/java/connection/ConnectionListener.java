// Part B own interface (missing from the shrunk build), written from its implementers: the button
// connection listener. Each implementer overrides only the callbacks it needs (ButtonStateHandler:
// connected / disconnected / reconnecting; HomeInitializer: onAppear; ConnectProcessCallback: the
// connection process; BluetoothConnector / ErrorConsumer / ScanResultConsumer call onAlreadyConnected,
// onError, onPermissionsDenied under the names app.bluetooth.connection.ConnectionListener and
// listeners.ConnectionListener), so every method has an empty default.
package connection;

import connectionevent.ConnectionEvent;

public interface ConnectionListener {
    default void onAppear() {
    }

    default void onConnected() {
    }

    default void onDisconnected() {
    }

    default void onTryingToReconnect() {
    }

    default void onProcessFinished() {
    }

    default void onPermissionsMissing() {
    }

    default void onConnectionFailed() {
    }

    default void onConnectionEvent(ConnectionEvent connectionEvent) {
    }

    default void onAlreadyConnected() {
    }

    default void onError() {
    }

    default void onPermissionsDenied() {
    }
}
