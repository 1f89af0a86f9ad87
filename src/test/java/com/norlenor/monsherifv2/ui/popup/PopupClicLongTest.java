package com.norlenor.monsherifv2.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norlenor.monsherif.activities.feature.DetailAlarmActivity;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.modals.database.DBButtonEvent;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;

/** The long-click popup: the microphone is stored for the long click, the alarm opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupClicLongTest {

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
        User user = new User();
        user.id = 7;
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    @Test
    public void microphoneIsStoredAndAlarmOpensTheAlarmScreenForTheLongClick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PopupClicLong popup = Robolectric.buildActivity(PopupClicLong.class).setup().get();

        popup.findViewById(R.id.choisirMicroButton).performClick();

        int longClick = SharedPreferencesManager.getNSPController().getLongClick();
        DBButtonEvent event = (DBButtonEvent) DBManager.getInstance(app).crudController().get("id",
                String.valueOf(longClick), DBManager.getInstance(app).crudController().getHelper().getButtonEventDao(),
                DBButtonEvent.class);
        assertEquals(Long.valueOf(7), event.getFeature_id());
        assertTrue(popup.isFinishing());

        PopupClicLong again = Robolectric.buildActivity(PopupClicLong.class).setup().get();
        again.findViewById(R.id.choisirAlarmeButton).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(longClick, next.getIntExtra("CLICKID", -1));
    }
}
