package com.norlenor.sherif.ui.longClickPopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Long click setup: the choice is kept; the alarm choice goes through the sound selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class LongClickChoiceTest {

    @Test
    public void theLongClickChoiceAndTheAlarmSoundAreKept() throws Exception {
        AppHostB.prepareDevice();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        PopupClicLong popup = Robolectric.buildActivity(PopupClicLong.class).setup().get();
        popup.findViewById(R.id.choisirMicroButton).performClick();
        Intent main = AppHost.runUntilAppScreenStarted(popup, 5);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, prefs.getInt("SHARED_PREF_LONG_CLICK_ID", -1));

        popup = Robolectric.buildActivity(PopupClicLong.class).setup().get();
        popup.findViewById(R.id.choisirAlarmeButton).performClick();
        Intent selection = AppHost.runUntilAppScreenStarted(popup, 5);
        assertEquals(AlarmSelectionActivity.class.getName(), selection.getComponent().getClassName());

        AlarmSelectionActivity alarms = Robolectric.buildActivity(AlarmSelectionActivity.class, selection).setup().get();
        RecyclerView list = alarms.findViewById(R.id.rv_detail_alaram);
        AppHost.runUntil(() -> list.getChildCount() == 4, 5);
        list.getChildAt(1).performClick();
        alarms.findViewById(R.id.ll_feature_sound).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null, 5);
        assertTrue(alarms.getMusicController().getPlayer().isPlaying());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(() -> alarms.getMusicController().getPlayer() == null, 5);

        alarms.findViewById(R.id.bt_feature_send).performClick();
        Intent back = AppHost.runUntilAppScreenStarted(alarms, 5);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(prefs.getString("SHARED_PREF_ALARM_SELECTED", "").contains("\"british\""));
        assertEquals(2, prefs.getInt("SHARED_PREF_LONG_CLICK_ID", -1));
    }
}
