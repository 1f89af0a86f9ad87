/*
 * Runs the UI-thread work that ConnectProcessCallback posts, chosen by mode. Mode 0 warns that
 * permissions are required, 1 closes back to the main screen, and any other value shows an error
 * dialog about the failed button connection. Exceptions from the warning and dialog paths are
 * caught and passed to a_2.y.
 */
package app.lorbevik.listeners;

import alerts.HomeHost;

import runtime.Intrinsics;

import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;

import app.notification.MessageType;

import dialog.DialogParams;

public final class LorbeVikRunnable implements Runnable {
    public final LorbeVikActivity activity;
    public final int mode;

    public LorbeVikRunnable(LorbeVikActivity lorbeVikActivity, int i) {
        this.mode = i;
        this.activity = lorbeVikActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LorbeVikActivity activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    MessageType messageType = MessageType.WARNING;
                    String string = activity.getString(R.string.monsherif_Ces_permissions_sont_indispensables_pour_pouvoir_utiliser_le_bouton);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The message type, the resolved text and the activity are passed together to
                    // e_2.u.
                    com.bumptech.glide.e_2.u(messageType, string, activity);
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 1:
                onProcessFinished$lambda$9(activity);
                return;
            default:
                onConnectionFailed$lambda$10(activity);
                return;
        }
    }

    private static final void onProcessFinished$lambda$9(LorbeVikActivity lorbeVikActivity) {
        lorbeVikActivity.closeAndGoToMain();
    }

    private static final void onConnectionFailed$lambda$10(LorbeVikActivity lorbeVikActivity) {
        try {
            HomeHost homeHost = new HomeHost(lorbeVikActivity);
            // The title and message are set by writing directly into the builder's params object
            // before show is called.
            DialogParams params = (DialogParams) homeHost.params;
            params.title = lorbeVikActivity.getString(R.string.monsherif_Une_erreur_est_survenue);
            String message = lorbeVikActivity.getString(R.string.monsherif_Une_erreur_est_survenue_lors_de_la_tentative_de_connexion_de_votre_bouton_merci_de_ressayer);
            params.message = message;
            // The only button is wired to LorbeVikDismissListener mode 1, so confirming the error
            // dismisses the dialog and closes the activity.
            homeHost.setPositiveButton(lorbeVikActivity.getString(R.string.monsherif_Jai_compris), new LorbeVikDismissListener(lorbeVikActivity, 1));
            homeHost.show();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
