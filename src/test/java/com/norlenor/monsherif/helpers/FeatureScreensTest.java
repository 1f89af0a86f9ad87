package com.norlenor.monsherif.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norlenor.monsherif.activities.feature.DetailAlarmActivity;
import com.norlenor.monsherif.activities.feature.DetailLockActivity;
import com.norlenor.monsherif.activities.feature.DetailPictureActivity;
import com.norlenor.monsherif.activities.feature.DetailRecorderActivity;
import com.norlenor.monsherif.activities.feature.DetailVideoActivity;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivity;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivity;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;

/** Each feature number, by its title, opens its screen with the feature; the detail screens show it. */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
        User user = new User();
        user.id = 7;
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    @Test
    public void eachFeatureNumberOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        int[] titles = {R.string.feature_sms_title, R.string.feature_alarm_title, R.string.feature_call_title,
                R.string.feature_photo_title, R.string.feature_video_title, R.string.feature_lock_phone_title,
                R.string.feature_dictaphone_title, R.string.feature_voice_call_title};
        Class<?>[] screens = {FeatureSmsActivity.class, DetailAlarmActivity.class, FeatureCallActivity.class,
                DetailPictureActivity.class, DetailVideoActivity.class, DetailLockActivity.class,
                DetailRecorderActivity.class, FeatureCallActivity.class};

        for (int number = 1; number <= 8; number++) {
            String title = app.getString(titles[number - 1]);
            Helper.instanceDetailFeature(from, null, title, 1, 0);

            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[number - 1].getName(), next.getComponent().getClassName());
            assertEquals(number, ((Feature) next.getParcelableExtra("FEATURE")).getId());
            if (screens[number - 1].getSimpleName().startsWith("Detail")) {
                AppCompatActivity screen = (AppCompatActivity) Robolectric
                        .buildActivity(screens[number - 1].asSubclass(Activity.class), next).setup().get();
                assertEquals(title, screen.getSupportActionBar().getTitle().toString());
            }
        }
    }
}
