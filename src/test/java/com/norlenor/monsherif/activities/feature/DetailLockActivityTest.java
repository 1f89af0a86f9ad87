package com.norlenor.monsherif.activities.feature;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;

/** The lock screen: its choice is saved for the click and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class DetailLockActivityTest {

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
        User user = new User();
        user.id = 7;
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    private static DetailLockActivity openLockForSimpleClick(Activity from) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Helper.instanceDetailFeature(from, null, app.getString(R.string.feature_lock_phone_title), 1,
                SharedPreferencesManager.getNSPController().getSimpleClick());
        return Robolectric.buildActivity(DetailLockActivity.class, findLockScreen(app)).setup().get();
    }

    private static Intent findLockScreen(Application app) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (DetailLockActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void lockChoiceIsSavedAndShownAgain() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DetailLockActivity lock = openLockForSimpleClick(from);

        ((CheckBox) lock.findViewById(R.id.cb_feature_choice_lock)).setChecked(true);
        lock.findViewById(R.id.bt_feature_validate).performClick();

        assertTrue(lock.isFinishing());
        DetailLockActivity again = openLockForSimpleClick(from);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_feature_choice_lock)).isChecked());

        // Validating again without touching the boxes keeps the choice.
        again.findViewById(R.id.bt_feature_validate).performClick();
        assertTrue(((CheckBox) openLockForSimpleClick(from).findViewById(R.id.cb_feature_choice_lock)).isChecked());
    }
}
