package com.norlenor.sherif.library.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import app.contacts.ContactsUpdateTask;
import app.service.call.CommandDispatcher;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import contacts.model.Contact;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServerB;
import testsupport.AppHost;
import testsupport.AppHostB;

/** A detected fall: the confirmation screen, then the alert. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class FallConfirmationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    /** The session store outlives the test's application: sign out for the next test. */
    @After
    public void signOut() {
        app.account.AccountRepository.clearSession();
    }

    @Test
    public void aConfirmedFallSendsTheAlert() throws Exception {
        AppHost.smsCapablePhone();
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        server.addUser("lea@example.com", "secret1", "Lea", "Martin");
        ApplicationMonSherif.instance.userRepository.signIn("lea@example.com", "secret1", false);
        Robolectric.buildService(BluetoothServiceEngine.class).create().startCommand(0, 1);
        new ContactsUpdateTask(CommandDispatcher.coordinator.contactRepository, new ArrayList<>(List.of(
                new Contact("c3", null, "Anne", "+33687654321", null, 3, true, ""))), 3).run();
        BluetoothServiceEngine.isActive = false; // no alert running on this device (statics outlive a test)
        int before = server.alerts().size();

        // The fall detector starts the confirmation; the user confirms on its screen.
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(FallConfirmationService.class,
                new Intent(app, FallConfirmationService.class).setAction("fall.service.START")).create().startCommand(0, 1);
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(FallConfirmationActivity.class.getName(), screen.getComponent().getClassName());
        FallConfirmationActivity confirmation = Robolectric.buildActivity(FallConfirmationActivity.class, screen).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) confirmation.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(4).performClick();
        Robolectric.buildService(FallConfirmationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);

        assertTrue(AppHost.runUntil(() -> server.alerts().size() > before, 20));
    }
}
