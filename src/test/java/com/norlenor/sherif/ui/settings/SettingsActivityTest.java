package com.norlenor.sherif.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.authentication.AuthenticationActivity;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;
import com.norlenor.sherif.ui.tutorial.TutorialActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Settings: signing out clears the stored user and goes back to the splash, which asks to sign in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class SettingsActivityTest {

    @BeforeClass
    public static void serverBeforeTheApplication() throws Exception {
        AppHostB.server();
    }

    @Test
    public void signOutClearsTheUserAndGoesBackToAuthentication() throws Exception {
        AppHostB.prepareDevice();
        AppHostB.server().addUser("lea@example.com", "secret1", "Lea", "Martin");
        ApplicationMonSherif.instance.userRepository.signIn("lea@example.com", "secret1", false);
        assertNotNull(ApplicationMonSherif.instance.userRepository.getCurrentUser());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(ApplicationMonSherif.instance, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.thirdOptionText).performClick();
        Intent splash = AppHost.runUntilAppScreenStarted(settings, 10);

        assertEquals(SplashscreenActivity.class.getName(), splash.getComponent().getClassName());
        assertNull(ApplicationMonSherif.instance.userRepository.getCurrentUser());
        Intent next = AppHostB.runUntilNextScreen(Robolectric.buildActivity(SplashscreenActivity.class, splash).setup().get(), 30);
        // signed out: the splash asks to sign in (through the tutorial on a first start), not the main screen
        assertTrue(java.util.Arrays.asList(AuthenticationActivity.class.getName(), TutorialActivity.class.getName())
                .contains(next.getComponent().getClassName()));
    }
}
