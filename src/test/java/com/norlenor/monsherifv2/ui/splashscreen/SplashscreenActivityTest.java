package com.norlenor.monsherifv2.ui.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;


import com.norlenor.monsherif.activities.view.MainActivity;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.lib.SharedPrefUtils;
import com.norlenor.monsherifv2.ui.activities.Welcome;
import com.norlenor.monsherifv2.ui.fragment.EmergencyMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;

/** The launcher runs its whole flow against the stand-in server and routes by its own rule. */
@RunWith(RobolectricTestRunner.class)
public class SplashscreenActivityTest {

    @Before
    public void newStart() {
        AppHost.freshProcess();
    }

    @Test
    public void firstStartGoesToWelcomeWithTheServersCategories() throws Exception {
        Intent next = AppHost.runSplashscreen();

        assertNotNull("the splash screen started no screen", next);
        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
        assertFalse(EmergencyMap.Companion.getEmergencyCategory().isEmpty());
        assertEquals(AppHost.server().settingsDoc().getAsJsonArray("features").get(0).getAsJsonObject()
                        .getAsJsonArray("categories").size(),
                EmergencyMap.Companion.getEmergencyCategory().size());
    }

    @Test
    public void storedUserWhoHasSeenTheTutorialGoesToTheMainScreen() throws Exception {
        SharedPrefUtils.Companion.setHasSeenTutoriel();
        User user = new User();
        user.id = 7;
        user.email = "user@example.com";
        SharedPreferencesManager.getNSPController().putUser(user);

        Intent next = AppHost.runSplashscreen();

        assertNotNull("the splash screen started no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
