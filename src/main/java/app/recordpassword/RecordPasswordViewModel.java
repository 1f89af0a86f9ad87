package app.recordpassword;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import app.account.AccountRepository;
import app.bluetooth.permission.BluetoothConnector;
import b4.d_2;
import events.Event;

/**
 * View model of the records PIN check screen (RecordPasswordActivityConfirm). The PIN is checked
 * by RecordPasswordConfirmClickListener (which stamps the time of a correct entry in preferences);
 * the reset (BackgroundTaskCoroutine 0) stops the button service, clears the code and the session.
 * Each outcome is posted to result as an Event of ButtonServiceState.
 */
public final class RecordPasswordViewModel extends x0_2 {

    public final d_2 preferences;
    public final AccountRepository accountRepository;
    public final BluetoothConnector connector;
    public final e0_2 result = new e0_2();

    public RecordPasswordViewModel(d_2 preferences, AccountRepository accountRepository, BluetoothConnector connector) {
        this.preferences = preferences;
        this.accountRepository = accountRepository;
        this.connector = connector;
    }

    /** Drops the last outcome, so a new observer does not receive it again. */
    public final void reset() {
        result.g(new Event(null));
    }
}
