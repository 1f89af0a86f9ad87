package com.norlenor.sherif.ui.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.authentication.AuthenticationActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.tutorial.TutorialActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Part B's start: the splash screen routes by StateObserver tag 5's rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class SplashscreenActivityTest {

    /** Before the application of each test is created, so that its API clients take the server's URLs. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    @Test
    public void firstStartShowsTheTutorialThenTheNextStartOpensAuthentication() throws Exception {
        Intent next = AppHostB.runSplashscreen();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        tutorial.findViewById(R.id.buttonCloseTutoriel).performClick();
        Intent afterTutorial = AppHost.runUntilAppScreenStarted(tutorial, 10);
        assertNotNull(afterTutorial);

        Intent second = AppHostB.runSplashscreen();
        assertEquals(AuthenticationActivity.class.getName(), second.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserGoesToTheMainScreen() throws Exception {
        AppHostB.server().addUser("lea@example.com", "secret1", "Lea", "Martin");
        assertEquals(true, ApplicationMonSherif.instance.userRepository.signIn("lea@example.com", "secret1", false) != null);

        Intent next = AppHostB.runSplashscreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
