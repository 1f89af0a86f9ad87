package com.norlenor.monsherifv2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.activities.feature.DetailAlarmActivity;
import com.norlenor.monsherif.activities.view.MainActivity;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.modals.database.DBAlarm;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.ui.popup.PopupClicLong;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;

/** The home's long-click row: a feature given to the click is shown again by a new main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentClickTest {

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
        User user = new User();
        user.id = 7;
        user.firstname = "ada";
        user.lastname = "lovelace";
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void longClickGivenTheAlarmIsShownAgainAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain();

        main.findViewById(R.id.wrapperLongClic).performClick();
        PopupClicLong popup = Robolectric.buildActivity(PopupClicLong.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        popup.findViewById(R.id.choisirAlarmeButton).performClick();
        Intent alarmIntent = shadowOf(app).getNextStartedActivity();
        DetailAlarmActivity alarm = Robolectric.buildActivity(DetailAlarmActivity.class, alarmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView sounds = alarm.findViewById(R.id.rv_detail_alaram);
        sounds.findViewHolderForAdapterPosition(1).itemView.performClick();
        alarm.findViewById(R.id.bt_feature_validate).performClick();

        MainActivity again = openMain();

        assertEquals(again.getString(R.string.dialog_feature_alarm),
                ((TextView) again.findViewById(R.id.sub_title_long_clic_title)).getText().toString());
        DBAlarm stored = (DBAlarm) DBManager.getInstance(app).crudController().get("button_event_id",
                String.valueOf(SharedPreferencesManager.getNSPController().getLongClick()),
                DBManager.getInstance(app).crudController().getHelper().getAlarmDao(), DBAlarm.class);
        assertEquals("british", stored.getKind());
    }
}
