package com.norlenor.sherif.ui.lorbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;

import app.bluetooth.connection.BluetoothFilters;
import app.contacts.ContactsUpdateTask;
import app.service.call.CommandDispatcher;

import com.google.gson.JsonObject;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.norlenor.sherif.library.service.BluetoothProServiceEngine;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;
import com.norlenor.sherif.ui.main.MainActivity;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;

import testsupport.AppHost;
import testsupport.AppHostB;

/**
 * The button's presses, as the non-pro engine runs them for the signed-in user (the simple press:
 * LorbeVikActivityTest), and as the pro engine runs them under a pro user's organisation settings.
 */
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
        // the button service's GATT client is static: closing the service lets the next test pair anew
        if (buttonService != null) {
            buttonService.destroy();
        }
    }

    private ServiceController<BluetoothServiceV2> buttonService;

    private ApplicationMonSherif signedInWithEngine() throws Exception {
        AppHost.smsCapablePhone();
        AppHostB.prepareDevice();
        AppHostB.server().addUser("lea@example.com", "secret1", "Lea", "Martin");
        ApplicationMonSherif app = ApplicationMonSherif.instance;
        assertEquals(true, app.userRepository.signIn("lea@example.com", "secret1", false) != null);
        Robolectric.buildService(BluetoothServiceEngine.class).create().startCommand(0, 1);
        return app;
    }

    /** The button service connects to the button, which accepts and shows its service. */
    private void pairButton() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice button = adapter.getRemoteDevice("C0:FF:EE:00:00:02");
        // the GATT client of an earlier test outlives its application
        BluetoothServiceV2.gattConnection = null;
        buttonService = Robolectric.buildService(BluetoothServiceV2.class).create();
        BluetoothServiceV2.connectDevice(buttonService.get(), button);
        assertTrue(AppHost.runUntil(() -> !shadowOf(button).getBluetoothGatts().isEmpty(), 10));
        AppHostB.acceptButtonConnection(button);
        assertTrue(AppHost.runUntil(BluetoothFilters::isConnected, 10));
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

    @Test
    public void theHomeSosButtonsLabelFollowsTheAlertItStartsAndStops() throws Exception {
        signedInWithEngine();
        seedContacts(3, new Contact("c3", null, "Marc", "+33611223344", null, 3, true, ""));
        pairButton();
        // an earlier test's alert may still be marked on in this JVM
        BluetoothServiceEngine.isActive = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHostB.runSplashscreen()).setup().get();
        android.widget.TextView sos = main.findViewById(R.id.sosButton);
        assertEquals(main.getString(R.string.home_button_sos), sos.getText().toString());

        sos.performClick();
        assertTrue(AppHost.runUntil(() -> main.getString(R.string.home_button_stop_sos).equals(sos.getText().toString()), 15));
        assertTrue(BluetoothServiceEngine.isActive);

        sos.performClick();
        assertTrue(AppHost.runUntil(() -> main.getString(R.string.home_button_sos).equals(sos.getText().toString()), 15));
        assertTrue(!BluetoothServiceEngine.isActive);
    }

    @Test
    public void aProUsersPressRunsTheOrganisationsAlertASecondIsRefusedAndTheHomeSosEndsIt() throws Exception {
        AppHostB.prepareDevice();
        stubserver.StubServerB server = AppHostB.server();
        // the seeded organisation's settings (long press off), with Twilio on the double press
        JsonObject org = server.organizations().get("ou-demo").deepCopy();
        org.addProperty("id", "ou-guards");
        org.getAsJsonObject("buttonSettings").getAsJsonObject("twoClick").getAsJsonObject("postAlarm").addProperty("recordMode", "TWILIO_WITH_RECORD");
        server.organizations().put("ou-guards", org);
        String device = server.addProAccount("guard@pro.example.com", "Secret1!", "ou-guards")
                .getAsJsonArray("devices").get(0).getAsJsonObject().get("uuid").getAsString();
        ApplicationMonSherif app = ApplicationMonSherif.instance;
        assertNotNull(app.userRepository.signIn("guard@pro.example.com", "Secret1!", true));
        Intent next = AppHostB.runSplashscreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppHostB.feedFix(48.8566, 2.3522, 5f, System.currentTimeMillis());
        BluetoothProServiceEngine engine = Robolectric.buildService(BluetoothProServiceEngine.class).create().startCommand(0, 1).get();
        BluetoothServiceV2.sdkHandler = app.bleSdkForNewButton.bluetoothStore;
        eventlog.EventRepository log = app.getRoomEventRepository();

        BluetoothServiceV2.sdkHandler.onButtonPressedWith(BleSdkButtonActionEnum.LONG_CLIC, true);
        assertTrue(AppHost.runUntil(() -> String.valueOf(log.getEvents()).contains(main.getString(R.string.process_pro_feature_not_enabled)), 10));

        BluetoothServiceV2.sdkHandler.onButtonPressedWith(BleSdkButtonActionEnum.DOUBLE_CLIC, true);
        assertTrue(AppHost.runUntil(() -> cases(server, device).size() == 1
                && cases(server, device).get(0).getAsJsonArray("positions").size() > 0, 15));
        JsonObject alarm = cases(server, device).get(0);
        assertEquals("new", alarm.get("state").getAsString());
        assertEquals(48.8566, alarm.get("latitude").getAsDouble(), 1e-4);
        assertTrue(alarm.get("message").getAsString().matches("PIN:\\d{4}"));
        assertTrue(engine.alertActive);
        assertTrue(AppHost.runUntil(() -> main.findViewById(R.id.alertIndicator).getVisibility() == android.view.View.VISIBLE, 5));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("SHARED_PREF_IS_ALERT_ACTIVE", false));

        BluetoothServiceV2.sdkHandler.onButtonPressedWith(BleSdkButtonActionEnum.DOUBLE_CLIC, true);
        assertTrue(AppHost.runUntil(() -> String.valueOf(log.getEvents()).contains(main.getString(R.string.process_pro_already_running)), 10));
        assertEquals(1, cases(server, device).size());

        main.findViewById(R.id.sosButton).performClick();
        assertTrue(AppHost.runUntil(() -> "closed".equals(cases(server, device).get(0).get("state").getAsString()), 10));
        assertTrue(AppHost.runUntil(() -> !engine.alertActive
                && main.findViewById(R.id.alertIndicator).getVisibility() == android.view.View.GONE, 25));
    }

    private static java.util.List<JsonObject> cases(stubserver.StubServerB server, String device) {
        java.util.List<JsonObject> out = server.alarmCases();
        out.removeIf(c -> !device.equals(c.get("device").getAsString()));
        return out;
    }

    private static stubserver.StubServerB server() {
        try {
            return AppHostB.server();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
