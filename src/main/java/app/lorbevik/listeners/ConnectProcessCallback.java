/*
 * Turns connection-process callbacks into work on LorbeVikActivity. Each outcome posts a
 * LorbeVikRunnable to the UI thread, and the runnable's mode picks the reaction: 0 shows the
 * permission warning, 1 closes back to the main screen and 2 shows the failure dialog. Progress
 * events are only printed, and exceptions in logging or printing go to a_2.y rather than
 * propagating.
 */
package app.lorbevik.listeners;

import errors.CoroutineStateException;

import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;

import app.support.CommonUtils;

import connection.ConnectionListener;
import connectionevent.ConnectionEvent;

public final class ConnectProcessCallback implements ConnectionListener {
    public final LorbeVikActivity activity;

    public ConnectProcessCallback(LorbeVikActivity lorbeVikActivity) {
        this.activity = lorbeVikActivity;
    }

    @Override
    public final void onProcessFinished() {
        try {
            CommonUtils.logInfo("Processus de connexion terminé !");
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
        // The flag is set before the runnable is posted, so code that runs on the UI thread
        // afterwards, such as the close log in LorbeVikDismissListener, sees the process as
        // terminated.
        this.activity.isProcessTerminated = true;
        // Mode 1 makes the runnable call closeAndGoToMain.
        this.activity.runOnUiThread(new LorbeVikRunnable(this.activity, 1));
    }

    @Override
    public final void onPermissionsMissing() {
        this.activity.runOnUiThread(new LorbeVikRunnable(this.activity, 0));
    }

    @Override
    public final void onConnectionFailed() {
        this.activity.runOnUiThread(new LorbeVikRunnable(this.activity, 2));
    }

    @Override
    public final void onConnectionEvent(ConnectionEvent connectionEvent) {
        try {
            // The cases follow the declaration order of the ConnectionEvent constants, so
            // reordering that enum changes which message is printed.
            switch (connectionEvent.ordinal()) {
                case 0:
                    CommonUtils.printLine("SCANNING FOR PERIPHERAL (FOR MS1 AND MS2)");
                    break;
                case 1:
                    CommonUtils.printLine("PERIPHERAL_FOUND_AFTER_SCANNING_TRYING_TO_CONNECT (FOR MS2)");
                    break;
                case 2:
                    CommonUtils.printLine("PERIPHERAL_CONNECTED_READING_SERVICES (FOR MS2)");
                    break;
                case 3:
                    CommonUtils.printLine("PERIPHERAL_CONNECTED_ACTIVATE_NOTIFICATION_FOR_BUTTON_CLIC (FOR MS2)");
                    break;
                case 4:
                    CommonUtils.printLine("CONNECTION_PROCESS_FINISHED (FOR MS1 AND MS2)");
                    break;
                default:
                    // An ordinal above 4 throws here, and the catch below passes it to a_2.y, so
                    // an unexpected event never escapes the listener.
                    throw new CoroutineStateException(9);
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
