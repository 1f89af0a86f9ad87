package com.norlenor.monsherif.factory.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.broadcast.DialogStoreReceiver;
import com.norlenor.monsherif.factory.DialogFactory;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppHost;

/** The store reminder (DialogStore and its daily alarm), the update prompt and the button service switch. */
@RunWith(RobolectricTestRunner.class)
public class StoreDialogsTest {
    private ActivityController<FragmentActivity> hostController;
    private FragmentActivity host;

    @Before
    public void newStart() {
        AppHost.freshProcess();
        hostController = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = hostController.get();
    }

    private View show(String type, List<Object> answers, Object param) {
        new DialogFactory().getDialog(type).show(host.getSupportFragmentManager(), answers::add, param);
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(
                "UPDATE_APP".equals(type) ? "GENDER" : type)).requireDialog().getWindow().getDecorView();
    }

    @Test
    public void closingTheStoreDialogSetsTheDailyReminderWhoseReceiverRaisesThePopupFlag() throws Exception {
        View dialog = show("STORE", new ArrayList<>(), null);
        dialog.findViewById(R.id.iv_dialog_feature_close).performClick();

        assertFalse(SharedPreferencesManager.getNSPController().getPopup());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(DialogStoreReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesManager.getNSPController().getPopup());
    }

    @Test
    public void requiredUpdatePromptOffersOnlyYesAndPassesItOn() {
        List<Object> answers = new ArrayList<>();
        View dialog = show("UPDATE_APP", answers, true);

        assertEquals(View.GONE, dialog.findViewById(R.id.tv_no).getVisibility());
        dialog.findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncing lets clicks through again
        assertEquals(List.of(true), answers);
    }

    @Test
    public void theButtonServiceSwitchStaysAsTurnedWhenTheAppComesBack() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice("AA:BB:CC:DD:EE:01", "SHR");
        show("SHERIF", new ArrayList<>(), null);
        assertTrue(SharedPreferencesManager.getNSPController().getMonSherif());

        hostController.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SharedPreferencesManager.getNSPController().getMonSherif());
    }
}
