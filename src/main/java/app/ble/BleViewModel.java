/*
 * A view model that owns a DisposableBag and disposes it in its overridden b() method, so any
 * exception from the disposal is reported instead of thrown.
 */
package app.ble;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import intrinsics.Intrinsics;

import app.bluetooth.permission.BluetoothConnector;

import disposable.DisposableBag;

public final class BleViewModel extends x0_2 {
    public final DisposableBag runner;

    public BleViewModel(BluetoothConnector bleSdk) {
        super();
        Intrinsics.f(bleSdk, "bleSdk");
        runner = new DisposableBag(0);
        new e0_2();
        new e0_2();
    }

    @Override
    public final void b() {
        // A failure while disposing goes to the Sentry reporter, and if that report fails it is
        // retried once with the new exception.
        try {
            runner.dispose();
        } catch (Exception e) {
            try {
                io.sentry.config.a_2.y(e);
            } catch (Exception e1) {
                io.sentry.config.a_2.y(e1);
            }
        }
    }
}
