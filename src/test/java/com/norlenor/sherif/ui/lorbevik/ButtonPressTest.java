package com.norlenor.sherif.ui.lorbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.telephony.SmsManager;

import app.contacts.ContactsUpdateTask;
import app.service.call.CommandDispatcher;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;
import com.obravia.monsherifblelibrary.shared.BleSdkButtonActionEnum;

import contacts.model.Contact;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

import testsupport.AppHost;
import testsupport.AppHostB;

/** The button's presses, as the non-pro engine runs them for the signed-in user (the simple press: LorbeVikActivityTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class ButtonPressTest {

    /** The server's hosts must be set before the application builds its clients. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    /** The session store outlives the test's application: sign out for the next test. */
    @After
    public void signOut() {
        app.account.AccountRepository.clearSession();
    }

    private ApplicationMonSherif signedInWithEngine() throws Exception {
        AppHost.smsCapablePhone();
        AppHostB.prepareDevice();
        AppHostB.server().addUser("lea@example.com", "secret1", "Lea", "Martin");
        ApplicationMonSherif app = ApplicationMonSherif.instance;
        assertEquals(true, app.userRepository.signIn("lea@example.com", "secret1", false) != null);
        Robolectric.buildService(BluetoothServiceEngine.class).create().startCommand(0, 1);
        return app;
    }

    private static void seedContacts(int listType, Contact... contacts) {
        new ContactsUpdateTask(CommandDispatcher.coordinator.contactRepository,
                new ArrayList<>(Arrays.asList(contacts)), listType).run();
    }

    @Test
    public void aDoublePressStoresAnAlertOnTheServerAndWarnsTheContacts() throws Exception {
        ApplicationMonSherif app = signedInWithEngine();
        seedContacts(3, new Contact("c2", null, "Anne", "+33687654321", null, 3, true, ""));
        BluetoothServiceV2.sdkHandler = app.bleSdkForNewButton.bluetoothStore;

        int before = server().alerts().size();

        BluetoothServiceV2.sdkHandler.onButtonPressedWith(BleSdkButtonActionEnum.DOUBLE_CLIC, true);

        assertTrue(AppHost.runUntil(() -> server().alerts().size() > before, 20));
        com.google.gson.JsonObject alert = server().alerts().get(before);
        assertEquals(app.userRepository.getCurrentUser().getId(), alert.get("user_id").getAsString());
        ShadowSmsManager sms = org.robolectric.Shadows.shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(SmsManager.class));
        assertEquals("+33687654321", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        String alertId = alert.get("alertId").getAsString();
        assertTrue(AppHost.runUntil(() -> !server().positionsFor(alertId).isEmpty(), 10));
    }

    @Test
    public void aLongPressStartsTheRecordingChosenForIt() throws Exception {
        ApplicationMonSherif app = signedInWithEngine();
        app.settings.c("SHARED_PREF_LONG_CLICK_ID").v(1);
        BluetoothServiceV2.sdkHandler = app.bleSdkForNewButton.bluetoothStore;

        BluetoothServiceV2.sdkHandler.onButtonPressedWith(BleSdkButtonActionEnum.LONG_CLIC, true);

        assertTrue(CommandDispatcher.coordinator.musicController.getRecorder() != null);
        assertEquals(1, CommandDispatcher.coordinator.recordRepository.getMessagesFilesToSend().size());
    }

    private static stubserver.StubServerB server() {
        try {
            return AppHostB.server();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
