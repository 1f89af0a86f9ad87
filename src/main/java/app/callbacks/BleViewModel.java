/*
 * An x0_2 subclass that keeps the Bluetooth connector, an rc.b_2 built with 0 and an e0_2 events
 * holder; its b override calls scanner.b and passes any exception to io.sentry.config.a_2.y
 * instead of throwing.
 */
package app.callbacks;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import app.account.AccountRepository;
import app.bluetooth.permission.BluetoothConnector;

public final class BleViewModel extends x0_2 {
    public final e0_2 events;
    public final BluetoothConnector bleSdk;
    public final rc.b_2 scanner;

    public BleViewModel(AccountRepository userRepository, BluetoothConnector bleSdk) {
        super();
        this.bleSdk = bleSdk;
        this.scanner = new rc.b_2(0);
        this.events = new e0_2();
    }

    @Override
    public final void b() {
        try {
            this.scanner.b();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }

    }
}
