package com.norlenor.monsherif.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.ui.login.LoginActivity;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;

/** Settings: a toggle that it stores, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        User user = new User();
        user.id = 7;
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    @Test
    public void acknowledgementSoundToggleIsStoredAndShownAgainOnTheNextVisit() throws Exception {
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();
        settings.findViewById(R.id.control_accuse_reception_song_wrapper).performClick();

        SettingsFragment again = Robolectric.buildActivity(SettingsFragment.class).setup().get();

        assertFalse(SharedPreferencesManager.getNSPController().isNotificationForSmsAknowledgeActivated());
        assertEquals(again.getString(R.string.settings_accuse_reception_deactivate_song),
                ((TextView) again.findViewById(R.id.control_accuse_reception_song_title)).getText().toString());
    }

    @Test
    public void signOutForgetsTheUserAndReturnsToLogin() throws Exception {
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();

        settings.findViewById(R.id.ll_signout).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPreferencesManager.getNSPController().isExistUser());
        assertEquals(true, settings.isFinishing());
    }
}
