package com.norlenor.sherif.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServerB;
import testsupport.AppHost;
import testsupport.AppHostB;

/** MainActivity.onResume: a valid session is refreshed; a session without its access token signs out to the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class MainSessionTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void theSessionIsRefreshedOnResumeAndALostTokenSignsOut() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        server.addUser("zoe@example.com", "secret1", "Zoé", "Moreau");
        ApplicationMonSherif.instance.userRepository.signIn("zoe@example.com", "secret1", false);
        int refreshes = server.received("refresh").size();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppHost.runUntil(() -> server.received("refresh").size() == refreshes + 1, 15));

        io.sentry.internal.debugmeta.c_2.n.K(""); // the stored access token is gone
        main.pause().resume();
        Intent next = AppHost.runUntilAppScreenStarted(main.get(), 10);
        assertNotNull(next);
        assertEquals(SplashscreenActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ApplicationMonSherif.instance.userRepository.getCurrentUser());
    }
}
