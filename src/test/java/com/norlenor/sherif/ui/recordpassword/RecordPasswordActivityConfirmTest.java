package com.norlenor.sherif.ui.recordpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.ui.authentication.AuthenticationActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialogs.NotificationManager2;
import bindings.SplitTextBinding;
import io.sentry.internal.debugmeta.c_2;
import testsupport.AppHost;
import testsupport.AppHostB;

/** Records PIN check and its reset, the screen opened by its Intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class RecordPasswordActivityConfirmTest {

    /** The app's graph reads the server's address when the application starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    private static void type(RecordPasswordActivityConfirm screen, String pin) {
        SplitTextBinding code = (SplitTextBinding) screen.binding.cache;
        code.first.setText(pin.substring(0, 1));
        code.second.setText(pin.substring(1, 2));
        code.third.setText(pin.substring(2, 3));
        code.fourth.setText(pin.substring(3, 4));
        ((View) screen.binding.store).performClick();
    }

    @Test
    public void aWrongPinKeepsTheScreenAndTheRightOneOpensTheMainScreen() throws Exception {
        AppHostB.prepareDevice();
        c_2.n.C("4721");
        RecordPasswordActivityConfirm screen = Robolectric.buildActivity(RecordPasswordActivityConfirm.class,
                new Intent(ApplicationMonSherif.instance, RecordPasswordActivityConfirm.class)).setup().get();

        type(screen, "1111");
        assertNull(AppHost.runUntilAppScreenStarted(screen, 3));
        assertTrue(screen.getMDialogsManager().secondary instanceof NotificationManager2);

        type(screen, "4721");
        Intent next = AppHost.runUntilAppScreenStarted(screen, 10);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theResetLinkSignsOutClearsTheCodeAndOpensAuthentication() throws Exception {
        AppHostB.prepareDevice();
        AppHostB.server().addUser("reset@example.com", "secret1", "Rita", "Blanc");
        assertNotNull(ApplicationMonSherif.instance.userRepository.signIn("reset@example.com", "secret1", false));
        c_2.n.C("4721");
        RecordPasswordActivityConfirm screen = Robolectric.buildActivity(RecordPasswordActivityConfirm.class,
                new Intent(ApplicationMonSherif.instance, RecordPasswordActivityConfirm.class)).setup().get();

        ((View) screen.binding.list).performClick();
        Intent next = AppHostB.runUntilNextScreen(screen, 10);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ApplicationMonSherif.instance.userRepository.getCurrentUser());
        assertEquals("", ((SharedPreferences) c_2.n.m).getString("SHARED_PREF_CODE_FOR_RECORDS", ""));
    }
}
