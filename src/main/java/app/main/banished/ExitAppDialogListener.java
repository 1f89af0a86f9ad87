/*
 * Handles the positive buttons of MainActivity dialogs. Modes 0 and 1, which the no-internet and
 * access-denied dialogs use, finish the activity and end the process with status 0. Any other mode
 * only dismisses the dialog and finishes the activity.
 */
package app.main.banished;

import android.app.Activity;
import android.content.DialogInterface;

import com.norlenor.sherif.ui.main.MainActivity;

public final class ExitAppDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public ExitAppDialogListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    activity.finish();
                    System.exit(0);
                    // This line is reached only if System.exit returns. The exception is then
                    // caught below and passed to a_2.y like any other failure.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 1:
                try {
                    activity.finish();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            default:
                InternetConnectionErrorDispatchDialog$lambda$0(activity, dialogInterface, i);
                return;
        }
    }

    private static final void InternetConnectionErrorDispatchDialog$lambda$0(Activity activity, DialogInterface dialog, int i) {
        try {
            // Dismiss and finish share one try block, so if dismiss throws, the activity is not
            // finished.
            dialog.dismiss();
            activity.finish();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
