package com.norlenor.sherif.ui.recordpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import com.norlenor.sherif.ApplicationMonSherif;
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

/** Records PIN creation: a short PIN is refused and not kept; four digits are kept, then the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class RecordPasswordActivityCreationTest {

    private static void type(RecordPasswordActivityCreation screen, String pin) {
        SplitTextBinding code = screen.binding.passwordCode;
        code.first.setText(pin.substring(0, 1));
        code.second.setText(pin.substring(1, 2));
        code.third.setText(pin.length() > 2 ? pin.substring(2, 3) : "");
        code.fourth.setText(pin.length() > 3 ? pin.substring(3, 4) : "");
        screen.binding.button.performClick();
    }

    private static String storedPin() {
        return ((SharedPreferences) c_2.n.m).getString("SHARED_PREF_CODE_FOR_RECORDS", "");
    }

    /** The app's graph reads the server's address when the application starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    @Test
    public void aShortPinIsRefusedThenFourDigitsAreSavedAndTheMainScreenOpens() throws Exception {
        AppHostB.prepareDevice();
        AppHostB.server().addUser("pin@example.com", "secret1", "Paul", "Durand");
        assertNotNull(ApplicationMonSherif.instance.userRepository.signIn("pin@example.com", "secret1", false));
        RecordPasswordActivityCreation screen = Robolectric.buildActivity(RecordPasswordActivityCreation.class).setup().get();

        type(screen, "12");
        assertNull(AppHost.runUntilAppScreenStarted(screen, 3));
        assertTrue(screen.getMDialogsManager().secondary instanceof NotificationManager2);
        assertEquals("", storedPin());

        type(screen, "4721");
        Intent next = AppHost.runUntilAppScreenStarted(screen, 10);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4721", storedPin());
    }

    @Test
    public void aProUsersPinIsSavedOnTheServerAsItsPreference() throws Exception {
        AppHostB.prepareDevice();
        AppHostB.server().addProAccount("pinpro@example.com", "secret1", "ou-demo");
        assertNotNull(ApplicationMonSherif.instance.userRepository.signIn("pinpro@example.com", "secret1", true));
        RecordPasswordActivityCreation screen = Robolectric.buildActivity(RecordPasswordActivityCreation.class).setup().get();

        type(screen, "5830");
        Intent next = AppHost.runUntilAppScreenStarted(screen, 10);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        com.google.gson.JsonObject saved = AppHostB.server().proAccountByEmail("pinpro@example.com")
                .getAsJsonArray("preferences").get(0).getAsJsonObject();
        assertEquals("monsherifpro-recordsCode", saved.get("name").getAsString());
        assertEquals("5830", saved.get("value").getAsString());
        assertEquals("5830", storedPin());
    }
}
