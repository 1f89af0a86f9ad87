/*
 * Receives Dexter's answer to the permission request started in
 * BluetoothConnector.checkPermissions. If every requested permission was granted, it hands the
 * same callback back to the connector's checkBluetoothEnabled; otherwise onPermissionsDenied is
 * the only result. Exceptions are reported to ExceptionLogger.
 */
package app.bluetooth.permission;

import connection.ConnectionListener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.sentry.config.ExceptionLogger;

import java.util.List;

public final class BluetoothPermissionsListener implements MultiplePermissionsListener {

    public final ConnectionListener callback;
    public final BluetoothConnector handler;

    public BluetoothPermissionsListener(ConnectionListener connectionListener, BluetoothConnector bluetoothHandler) {
        this.callback = connectionListener;
        this.handler = bluetoothHandler;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        try {
            // The request goes on without showing any explanation, and its outcome still arrives
            // in onPermissionsChecked.
            permissionToken.continuePermissionRequest();
        } catch (Exception error2) {
            ExceptionLogger.report(error2);
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport p2) {
        try {

            // One denied permission is enough for this branch; for example, granting five of six
            // on API 31 still calls onPermissionsDenied.
            if (!p2.areAllPermissionsGranted()) {
                callback.onPermissionsDenied(); // Si une permission manque, prévenir le callback directement
            } else {
                handler.checkBluetoothEnabled(callback);
            }
        } catch (Exception error) {
            ExceptionLogger.report(error);
        }
    }
}
