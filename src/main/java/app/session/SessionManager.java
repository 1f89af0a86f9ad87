/*
 * Checks the signed-in session and logs the user out when it cannot be kept. checkSession calls
 * AccountRepository.refreshSession, retrying through recursion up to three calls in total and
 * counting them in retryCount. It calls forceLogout when the refresh demands disconnection, keeps
 * failing, or an HTTP 401 or 403 is thrown. forceLogout posts an error message, stops
 * BluetoothServiceV2 if it is running, clears the stored session and all shared preferences, then
 * opens OnTokenExpiredActivity; each step sits in its own try so that one failing step does not
 * stop the next.
 */
package app.session;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.account.AccountRepository;
import app.account.EmailCheckResult;
import app.bluetooth.permission.BluetoothConnector;
import app.bluetooth.connection.BluetoothFilters;
import retrofit2.HttpException;
import app.notification.MessageData;
import app.notification.MessageManager;
import app.notification.MessageType;
import app.preferences.RxSharedPreferences;
import app.support.CommonUtils;

import com.bumptech.glide.f_2;
import com.norlenor.sherif.R;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.norlenor.sherif.ui.tokenexpired.OnTokenExpiredActivity;

public final class SessionManager {
    public final Application application;
    public final BluetoothConnector bluetoothHelper;
    public final RxSharedPreferences preferences;
    /**
     * Counts checkSession calls since the last reset; both checkSession and forceLogout set it
     * back to 0.
     */
    public int retryCount;
    public final AccountRepository session;

    public SessionManager(Application application, AccountRepository session, BluetoothConnector bluetoothHelper, RxSharedPreferences preferences) {
        this.application = application;
        this.session = session;
        this.bluetoothHelper = bluetoothHelper;
        this.preferences = preferences;
    }

    public final void forceLogout() {
        Context context = this.application;
        // Reset here because checkSession returns straight after forceLogout without resetting, so
        // the next checkSession starts a new count of three.
        this.retryCount = 0;
        try {
            try {
                MessageManager instance = MessageManager.instance;
                MessageManager manager = f_2.v();
                String message = context.getString(R.string.monsherif_session_expiree);
                manager.postMessage(new MessageData(message, context, MessageType.ERROR, 1, true));
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
            try {
                // stopService is attempted only when the service reports running; a failure goes
                // to a_2.y and the logout continues.
                if (BluetoothConnector.isServiceRunning()) {
                    try {
                        Object companion = BluetoothServiceV2.Companion;
                        Context serviceContext = this.bluetoothHelper.application;
                        serviceContext.stopService(new Intent(serviceContext, BluetoothServiceV2.class));
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                }
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
            CommonUtils.Companion.printLine("WILL DISCONNECT USER");
            AccountRepository.clearSession();
            // getCurrentUser is read after clearSession, so the printed line shows the user as
            // seen after clearing.
            CommonUtils.Companion.printLine("USER DISCONNECT " + this.session.getCurrentUser());
        } catch (Exception e) {
            try {
                io.sentry.config.a_2.y(e);
            } catch (Exception loggingError) {
                io.sentry.config.a_2.y(loggingError);
                return;
            }
        }
        try {
            try {
                // apply() updates the preferences in memory at once and writes them to disk
                // asynchronously, so the activity below may start before the write finishes.
                this.preferences.sharedPreferences.edit().clear().apply();
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
            try {
                // Started from the Application context, and only after the preferences have been
                // cleared.
                Intent intent = new Intent(this.application, OnTokenExpiredActivity.class);
                intent.addFlags(67108864);
                intent.addFlags(268435456);
                this.application.startActivity(intent);
            } catch (Exception e) {
                io.sentry.config.a_2.y(e);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Every call, including each recursive retry, increments retryCount, and a SUCCESS result, a
     * logout or any other false return resets it to 0. For example, from 0, a first failing refresh sets 1 and a retry sets 2. The
     * third call sets 3 and logs out. Returns true only on a successful refresh.
     */
    public final boolean checkSession() {
        try {
            int attempts = this.retryCount + 1;
            this.retryCount = attempts;
            // With no current user the refresh is skipped and control reaches the reset at the
            // end, returning false without logging out.
            if (this.session.getCurrentUser() != null) {
                AccountRepository accountRepository = this.session;
                EmailCheckResult result = accountRepository.refreshSession();
                if (result == EmailCheckResult.SUCCESS) {
                    this.retryCount = 0;
                    return true;
                }
                // NEED_TO_DISCONNECT logs out at once; any other non-success result retries while
                // the count is below 3.
                if (result != EmailCheckResult.NEED_TO_DISCONNECT) {
                    if (this.retryCount < 3) {
                        return checkSession();
                    }
                    forceLogout();
                    return false;
                }
                forceLogout();
                return false;
            }
        } catch (Exception e) {
            try {
                // Only an HttpException with code 401 or 403 logs out; any other exception is
                // passed to a_2.y, then the count is reset and false is returned with no further
                // retry.
                if (e instanceof HttpException
                        && (((HttpException) e).code() == 401 || ((HttpException) e).code() == 403)) {
                    forceLogout();
                    return false;
                }
            } catch (Exception checkError) {
                io.sentry.config.a_2.y(checkError);
            }
            io.sentry.config.a_2.y(e);
        }
        this.retryCount = 0;
        return false;
    }
}
