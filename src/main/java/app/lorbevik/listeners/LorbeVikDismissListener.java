/*
 * Handles the positive button of LorbeVikActivity's dialogs by dismissing the dialog and then
 * returning to the main screen through closeAndGoToMain. Mode 0 also logs whether the connection
 * process had finished. LorbeVikRunnable builds its failure dialog with mode 1, which skips that
 * log.
 */
package app.lorbevik.listeners;

import android.content.DialogInterface;

import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;

import app.support.CommonUtils;

public final class LorbeVikDismissListener implements DialogInterface.OnClickListener {
    public final LorbeVikActivity activity;
    public final int mode;

    public LorbeVikDismissListener(LorbeVikActivity lorbeVikActivity, int i) {
        this.mode = i;
        this.activity = lorbeVikActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                LatestProcess$lambda$14(activity, dialogInterface, i);
                return;
            default:
                LatestProcess$lambda$17(activity, dialogInterface, i);
                return;
        }
    }

    private static final void LatestProcess$lambda$14(LorbeVikActivity lorbeVikActivity, DialogInterface dialog, int i) {
        try {
            // Only the dismiss is guarded, so if it fails the exception goes to a_2.y and the
            // activity still closes.
            dialog.dismiss();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
        // This reads the flag that ConnectProcessCallback.onProcessFinished sets, so it logs true
        // only after that callback has run.
        CommonUtils.logInfo("Fermeture demandée (Processus terminé : " + lorbeVikActivity.isProcessTerminated + ")");
        lorbeVikActivity.closeAndGoToMain();
    }

    private static final void LatestProcess$lambda$17(LorbeVikActivity lorbeVikActivity, DialogInterface dialog, int i) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
        lorbeVikActivity.closeAndGoToMain();
    }
}
