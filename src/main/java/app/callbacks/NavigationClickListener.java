/*
 * Handles taps on the support screen, with kind choosing one of four actions against the captured
 * fragment: a consent dialog, restarting the tutorial, opening the FAQ page in a browser, or
 * opening the legal pages. Each action runs inside its own try, and any exception is caught and
 * handed to io.sentry.config.a_2.y, so a failed tap never propagates out of onClick.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlenor.sherif.ui.legals.LegalsActivity;
import com.norlenor.sherif.ui.tutorial.TutorialActivity;

/**
 * Click listener of the support screen.
 * {@code kind} selects the behaviour: 0 = ask for consent to share app events and user data by email,
 * 1 = restart the tutorial, 2 = open FAQ in browser, any other = open legal-pages activity.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 consent dialog, 1 tutorial, 2 FAQ; every other value opens the legal pages.
     */
    public final int kind;
    public final SupportFragment fragment;

    public NavigationClickListener(SupportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Ignores the clicked view; only kind and the captured fragment decide the action.
     */
    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        androidx.fragment.app.y_2 fragment = this.fragment;
        switch (kind) {
            case 0:
                try {
                    // The builder is created on the fragment's P() context; fields d and f of its
                    // m object receive the two French texts before the buttons are added.
                    a3.r_2 dialogBuilder = new a3.r_2(fragment.P());
                    f.b_2 data = (f.b_2) dialogBuilder.m;
                    data.d = "Partage des événements et des données utilisateur de mon application";
                    data.f = "J'accepte de partager et de joindre les événements de mon application ainsi que mes données utilisateur sur l'application par email avec VEILLEO";
                    // "OUI" gets DialogButtonListener with the fragment, "NON" gets
                    // DialogDismissListener2; k() is called last, after both buttons are set.
                    dialogBuilder.j("OUI", new DialogButtonListener(0, fragment));
                    dialogBuilder.i("NON", new DialogDismissListener2(0));
                    dialogBuilder.k();
                } catch (Exception exception) {
                    io.sentry.config.a_2.y(exception);
                }
                break;
            case 1:
                try {
                    // If k() returns null nothing is finished, but the tutorial still starts from
                    // the O() context.
                    Activity activity = fragment.k();
                    if (activity != null) {
                        activity.finish();
                    }
                    int value = TutorialActivity.DEFAULT_VALUE;
                    Context context = fragment.O();
                    Intent intent = new Intent(context, TutorialActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception exception) {
                    io.sentry.config.a_2.y(exception);
                }
                break;
            // Opens the FAQ address with ACTION_VIEW through the fragment's U; a failure such as
            // no app to handle it is caught.
            case 2:
                try {
                    fragment.U(new Intent(Intent.ACTION_VIEW, Uri.parse("https://veilleo.example/index.php/questions-frequentes/")));
                } catch (Exception exception) {
                    io.sentry.config.a_2.y(exception);
                }
                break;
            // Starts LegalsActivity with CLEAR_TOP and NEW_TASK, without finishing the current
            // activity.
            default:
                try {
                    int value = LegalsActivity.DEFAULT_INDEX;
                    Context context = fragment.O();
                    Intent intent = new Intent(context, LegalsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception exception) {
                    io.sentry.config.a_2.y(exception);
                }
                break;
        }
    }
}
