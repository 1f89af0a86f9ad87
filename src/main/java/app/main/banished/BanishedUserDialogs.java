/*
 * Runs the banned-user check for MainActivity and holds the two dialogs it can lead to.
 * checkBanishedUser builds a request from the user and token and enqueues it on the lazily created
 * service. The BanishedCheckCallback attached to that request then calls showNoInternetDialog or
 * showAccessDeniedDialog. Both dialogs are non-cancelable and have a single Quit button that
 * finishes the activity and ends the process through ExitAppDialogListener.
 */
package app.main.banished;

import app.dispatch.HomeHost;

import runtime.Intrinsics;

import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.user.banished.BanishedUserApiService;
import com.norlenor.sherif.user.banished.CheckBanishedUserRequest;

import app.api.model.User;

import dialog.DialogParams;

public final class BanishedUserDialogs {
    public static final void showNoInternetDialog(MainActivity activity) {
        try {
            HomeHost builder = new HomeHost(activity);
            DialogParams params = (DialogParams) builder.params;
            params.title = "Connexion internet obligatoire";
            params.message = "Merci de vérifier votre connexion internet et d'ouvrir l'application à nouveau.";
            // A non-cancelable dialog cannot be closed with the back key or by tapping outside it,
            // so the Quit button is the only way out.
            params.cancelable = false;
            builder.setPositiveButton("Quitter", new ExitAppDialogListener(activity, 0));
            builder.create().show();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public static final void showAccessDeniedDialog(MainActivity activity) {
        try {
            HomeHost builder = new HomeHost(activity);
            DialogParams params = (DialogParams) builder.params;
            params.title = "Accès refusé";
            params.message = "Vous n'êtes pas autorisé à utiliser l'application, merci de vous renseigner auprès de la société EXEMPLE.";
            params.cancelable = false;
            builder.setPositiveButton("Quitter", new ExitAppDialogListener(activity, 1));
            builder.create().show();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public static void checkBanishedUser(MainActivity activity, User user, String token) {
        try {
            io.sentry.internal.debugmeta.c_2 instance = io.sentry.internal.debugmeta.c_2.n;
            // The check is skipped only when the instance exists and x returns false; when there
            // is no instance, the check always runs.
            if (instance != null) {
                if (!instance.x()) {
                    return;
                }
            }
            // A null user throws here and the catch passes the exception to a_2.y, so no request
            // is sent.
            CheckBanishedUserRequest body = new CheckBanishedUserRequest(
                    user.getFirstname(),
                    user.getLastname(),
                    user.getEmail(),
                    user.getUsername(),
                    user.getId(),
                    token
            );
            // The first read builds the service through ServiceProvider mode 0, and later reads
            // reuse the same instance.
            Object value = NetworkClients.banishedUserService.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((BanishedUserApiService) value).checkUser(body).enqueue(new BanishedCheckCallback(activity));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

}
