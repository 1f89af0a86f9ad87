/*
 * Handles clicks for FeatureSmsActivity screens by applying the mode's action to every activity
 * the ActivityTracker currently holds. Mode 0 opens a bottom sheet built from the contact choice
 * menu, with a Dispatcher of kind 23 bound to the activity as its listener. Other modes finish the
 * activity and start MainActivity. Each activity is handled in its own try, so a failure on one
 * goes to io.sentry.config.a_2.y and the loop moves on to the next.
 */
package app.calvitor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity;

import java.util.Set;

import app.bluetooth.Dispatcher;
import app.menu.BottomSheetMenu;
import kotlinsupport.NullChecks;

public final class FeatureSmsClickListener implements View.OnClickListener {

    public final int mode;
    public final ActivityTracker owner;

    public FeatureSmsClickListener(ActivityTracker owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // mode 0 opens the contact choice menu, any other mode returns to the main screen
        switch (mode) {
            case 0:
                // Each tracked activity is cast to FeatureSmsActivity outside the try. The tracker
                // must hold only that type here, or the cast throws out of onClick.
                for (ActivityHandle activityHandle : (Set<ActivityHandle>) owner.getActivities()) {
                    FeatureSmsActivity featureSmsActivity = (FeatureSmsActivity) activityHandle;
                    featureSmsActivity.getClass();
                    try {
                        BottomSheetMenu m = new BottomSheetMenu(featureSmsActivity);
                        m.inflateMenu(R.menu.bottom_contact_choice);
                        m.listener = new Dispatcher(23, featureSmsActivity);
                        FragmentManager supportFragmentManager = featureSmsActivity.getSupportFragmentManager();
                        NullChecks.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        // The menu is shown through the activity's support fragment manager. A
                        // null manager would stop at the check above and be caught like any other
                        // failure.
                        BottomSheetMenu.show(m, supportFragmentManager);
                    } catch (Exception exception) {
                        io.sentry.config.a_2.y(exception);
                    }
                }
                return;
            default:
                for (ActivityHandle activityHandle : (Set<ActivityHandle>) owner.getActivities()) {
                    FeatureSmsActivity featureSmsActivity = (FeatureSmsActivity) activityHandle;
                    featureSmsActivity.getClass();
                    try {
                        featureSmsActivity.finish();
                        Intent intent = new Intent(featureSmsActivity, MainActivity.class);
                        // CLEAR_TOP together with NEW_TASK makes Android bring forward a
                        // MainActivity already in the task and close the activities above it,
                        // instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        featureSmsActivity.startActivity(intent);
                    } catch (Exception exception) {
                        io.sentry.config.a_2.y(exception);
                    }
                }
                return;
        }
    }
}
