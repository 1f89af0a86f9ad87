/*
 * Fans a view click out to every listener the given ContactsView reports, treating each as a
 * FeatureCallActivity. Mode 0 opens a bottom-sheet contact-choice menu on each activity, and any
 * other mode finishes each one and starts MainActivity. A failure for one listener is caught and
 * passed to io.sentry.config.a_2.y, so the loop still reaches the rest.
 */
package app.contacts2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.r0_2;

import app.listeners.MenuClickListener;
import app.menu.BottomSheetMenu;

import ce.j_2;

import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import java.util.Set;

import featurecall.ContactsListener;


public final class CallActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactsView buttonServiceState;

    public CallActivityClickListener(ContactsView buttonServiceState, int mode) {
        this.mode = mode;
        this.buttonServiceState = buttonServiceState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Each listener is cast to FeatureCallActivity outside the try, so a listener of
                // any other type throws ClassCastException and ends the whole click, not just that
                // iteration.
                for (ContactsListener listener : (Set<ContactsListener>) this.buttonServiceState.getListeners()) {
                    FeatureCallActivity featureCallActivity = (FeatureCallActivity) listener;
                    featureCallActivity.getClass();
                    try {
                        BottomSheetMenu bottomSheetMenu = new BottomSheetMenu(featureCallActivity);
                        bottomSheetMenu.inflateMenu(R.menu.bottom_contact_choice);
                        bottomSheetMenu.listener = new MenuClickListener(5, featureCallActivity);
                        r0_2 fragmentManager = r0_2.of(featureCallActivity.getSupportFragmentManager());
                        j_2.e(fragmentManager, "getSupportFragmentManager(...)");
                        BottomSheetMenu.show(bottomSheetMenu, fragmentManager);
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                }
                return;
            default:
                for (ContactsListener listener2 : (Set<ContactsListener>) this.buttonServiceState.getListeners()) {
                    FeatureCallActivity featureCallActivity2 = (FeatureCallActivity) listener2;
                    featureCallActivity2.getClass();
                    try {
                        featureCallActivity2.finish();
                        // finish() runs before startActivity, and the intent carries
                        // FLAG_ACTIVITY_CLEAR_TOP (67108864) and FLAG_ACTIVITY_NEW_TASK
                        // (268435456), so an existing MainActivity in the task comes forward with
                        // the activities above it cleared.
                        featureCallActivity2.startActivity(new Intent(featureCallActivity2, MainActivity.class).addFlags(67108864).addFlags(268435456));
                    } catch (Exception e2) {
                        io.sentry.config.a_2.y(e2);
                    }
                }
                return;
        }
    }
}
