package com.norlenor.monsherifv2.lib.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.location.LocationManager;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.norlenor.monsherif.activities.view.MainActivity;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.modals.database.DBContactVoiceCall;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.lib.CrudHelper;
import com.norlenor.monsherifv2.lib.SharedPrefUtils;
import com.norlenor.monsherifv2.lib.TypeMessage;
import com.norlenor.monsherifv2.lib.UserAlert;
import com.norlenor.monsherifv2.lib.services.commands.ButtonCommandCall;
import com.norlenor.monsherifv2.lib.services.commands.ButtonCommandSms;
import com.norlenor.monsherifv2.shared.broadcastreceiver.SmsCommandBroadcastReceiver;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivity;
import com.norlenor.monsherifv2.ui.login.LoginActivity;
import com.norlenor.sherif.R;

import org.altbeacon.beacon.service.scanner.CycledLeScannerForLollipop;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import testsupport.AppHost;

/**
 * The alerts that a button event sends to the chosen contacts: the SMS with the position by the
 * phone or by the server, the alert call through the server and the dialer, and the delivery
 * acknowledgement.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    private static final int SIMPLE_CLICK = 1, DOUBLE_CLICK = 2;
    private static final String BUTTON = "AA:BB:CC:DD:EE:01";
    private static final String LINK = "https://www.google.com/maps/search/?api=1&query=48.8566,2.3522";
    private Application app;
    private CrudController crud;
    private StubServer server;
    private BluetoothAdapter adapter;
    private ServiceController<BluetoothServiceEngine> engine;

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.grantDevice();
        app = RuntimeEnvironment.getApplication();
        AppHost.smsCapablePhone();
        // the system's SmsManager outlives a test: what an earlier test sent is not this one's
        phoneSms().clearLastSentMultipartTextMessageParams();
        server = AppHost.server();
        crud = DBManager.getInstance(app).crudController();
        SharedPreferencesManager.getNSPController().putSimpleClick(SIMPLE_CLICK);
        SharedPreferencesManager.getNSPController().putDoubleClick(DOUBLE_CLICK);
        String email = "user" + System.nanoTime() + "@example.com";
        AppHost.server().addUser(email, "secret-pass", "Anna", "Martin");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mailFieldForLogin)).setText(email);
        ((EditText) login.findViewById(R.id.passwordFieldForLogin)).setText("secret-pass");
        login.findViewById(R.id.buttonLogin).performClick();
        assertNotNull(AppHost.runUntilAppScreenStarted(login, 10));
    }

    /** The engine that runs the SMS and alert commands; it stops with the test, as with the app. */
    private void startEngine() {
        engine = Robolectric.buildService(BluetoothServiceEngine.class).create();
    }

    @After
    public void stopEngine() {
        if (engine != null) engine.destroy();
    }

    private static DBContact contact(long phoneId, String name, String number) {
        DBContact c = new DBContact();
        c.setContact_phone_id(phoneId);
        c.setName(name);
        c.setNumber(number);
        return c;
    }

    /** Stores the contacts as the contact screen saves them for a feature. */
    private void choose(int featureId, DBContact... contacts) {
        new ContactDataCall(app, app.getContentResolver(), crud)
                .saveSelectedContactFor(featureId, new ArrayList<>(List.of(contacts)));
    }

    /** The device's position reaches the app's location callback until the condition holds. */
    private void positionUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        Object provider = ((BaseApplication) app).getBackgroundLocationProvider();
        LocationCallback callback = ReflectionHelpers.getField(provider, "locationCallback");
        Location here = new Location("fused");
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            callback.onLocationResult(LocationResult.create(List.of(here)));
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private static ShadowSmsManager phoneSms() {
        return shadowOf(SmsManager.getDefault());
    }

    /**
     * The main screen opens, the paired button is heard by the button service, and the engine
     * that runs the SMS and alert commands is up, as on the phone.
     */
    private ScanCallback mainScreenWithThePairedButton() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        CycledLeScannerForLollipop.isButtonConnected = false;
        CycledLeScannerForLollipop.macAdressOfTheButton = "";
        BluetoothService.Companion.deleteListener();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        startEngine();
        Robolectric.buildService(BluetoothService.class, new Intent(app, BluetoothService.class)).create().startCommand(0, 1);
        return shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
    }

    private void press(ScanCallback scan, int uid, int click) {
        BluetoothButtonTest.feed(scan, BluetoothButtonTest.press(adapter, BUTTON, uid, click, 90));
    }

    @Test
    public void pressesSendTheSmsAndTheAlertCallEachToItsOwnContacts() throws Exception {
        ScanCallback scan = mainScreenWithThePairedButton();
        choose(1, contact(1, "Alice Martin", "+33611111111"));
        choose(8, contact(2, "Bruno Petit", "+33622222222"));
        int calls = server.calls().size();

        press(scan, 60, SIMPLE_CLICK);
        positionUntil(() -> phoneSms().getLastSentMultipartTextMessageParams() != null, 10);
        assertEquals("+33611111111", phoneSms().getLastSentMultipartTextMessageParams().getDestinationAddress());

        press(scan, 61, DOUBLE_CLICK);
        positionUntil(() -> server.calls().size() > calls, 15);
        assertEquals("[\"33622222222\"]", server.calls().get(calls).get("recipients").toString());
    }

    @Test
    public void aPressWithNoContactLeavesTheNextPressToSendTheSms() throws Exception {
        ScanCallback scan = mainScreenWithThePairedButton();

        press(scan, 70, SIMPLE_CLICK);
        positionUntil(() -> false, 2);
        assertNull(phoneSms().getLastSentMultipartTextMessageParams());

        choose(1, contact(1, "Alice Martin", "+33611111111"));
        press(scan, 71, SIMPLE_CLICK);
        positionUntil(() -> phoneSms().getLastSentMultipartTextMessageParams() != null, 10);
        assertEquals("+33611111111", phoneSms().getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    @Test
    public void messagesShownOneAfterTheOtherAllReachTheUser() throws Exception {
        for (String message : new String[] {"first", "second", "last"}) {
            UserAlert.Companion.getInstance().showInformationAtCurrentUserWith(message, app, TypeMessage.INFO);
        }
        assertTrue("the last message was never shown", shown("last", 10));
    }

    /** What UserAlert shows: a toast while a screen of the app is in front, else a notification. */
    private boolean shown(String expected, int seconds) throws InterruptedException {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        return AppHost.runUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast())
                || shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                expected.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))), seconds);
    }

    @Test
    public void buttonSmsAlertSendsTheCustomMessageAndPositionToEachContactByPhone() throws Exception {
        choose(1, contact(1, "Alice Martin", "+33611111111"), contact(2, "Bruno Petit", "+33622222222"));
        Intent screen = new Intent(app, FeatureSmsActivity.class)
                .putExtra(FeatureSmsActivity.FEATURE, CrudHelper.Companion.getFeatureFor(1, app));
        Activity sms = Robolectric.buildActivity(FeatureSmsActivity.class, screen).setup().get();
        ((EditText) sms.findViewById(R.id.et_feature_message)).setText("Besoin d'aide");
        positionUntil(() -> false, 1);

        startEngine();
        BluetoothServiceEngine.Companion.onNewUserCommand(new ButtonCommandSms(app));
        positionUntil(() -> phoneSms().getLastSentMultipartTextMessageParams() != null, 10);

        ShadowSmsManager.TextMultipartParams sent = phoneSms().getLastSentMultipartTextMessageParams();
        assertNotNull("no SMS sent", sent);
        assertEquals("+33622222222", sent.getDestinationAddress());
        String text = String.join("", sent.getParts());
        assertTrue(text, text.contains("Besoin d'aide") && text.contains(LINK) && text.contains("Alice Martin"));
    }

    @Test
    public void smsServiceSendsTheAlertThroughTheServer() throws Exception {
        choose(1, contact(1, "Alice Martin", "+33611111111"), contact(2, "Bruno Petit", "+33622222222"));

        Robolectric.buildService(SmsService.class).create();
        positionUntil(() -> !server.smsRequests().isEmpty(), 10);

        JsonObject request = server.smsRequests().get(server.smsRequests().size() - 1);
        assertEquals("[\"33611111111\",\"33622222222\"]", request.get("recipients").toString());
        assertTrue(request.get("message").getAsString().contains(LINK));
    }

    @Test
    public void buttonAlertCallReachesTheServerWithSmsAndEmailForTheContact() throws Exception {
        DBContactVoiceCall options = new DBContactVoiceCall().set(true, true, "alice@example.com");
        crud.create(options, crud.getHelper().getContactVoiceCall());
        DBContact alice = contact(1, "Alice Martin", "+33611111111");
        alice.setSetting_contact_id(options.getId());
        choose(8, alice);
        int calls = server.calls().size(), emails = server.emails().size();

        startEngine();
        BluetoothServiceEngine.Companion.onNewUserCommand(new ButtonCommandCall(app));
        positionUntil(() -> server.calls().size() > calls, 15);

        JsonObject call = server.calls().get(calls);
        assertEquals("[\"33611111111\"]", call.get("recipients").toString());
        assertEquals("48.8566", call.get("latitude").getAsString());
        JsonObject email = server.emails().get(emails);
        assertEquals("[\"alice@example.com\"]", email.get("recipients").toString());
        assertEquals("+33611111111", email.getAsJsonArray("contacts").get(0).getAsJsonObject().get("phone_number").getAsString());
        assertTrue(String.join("", phoneSms().getLastSentMultipartTextMessageParams().getParts()).contains(LINK));
    }

    @Test
    public void buttonAlertCallSendsNoSmsToAContactWithTheSmsOptionOff() throws Exception {
        DBContactVoiceCall smsOn = new DBContactVoiceCall().set(true, false, "");
        crud.create(smsOn, crud.getHelper().getContactVoiceCall());
        DBContactVoiceCall smsOff = new DBContactVoiceCall().set(false, false, "");
        crud.create(smsOff, crud.getHelper().getContactVoiceCall());
        DBContact alice = contact(1, "Alice Martin", "+33611111111");
        alice.setSetting_contact_id(smsOn.getId());
        DBContact bob = contact(2, "Bob Durand", "+33622222222");
        bob.setSetting_contact_id(smsOff.getId());
        choose(8, alice, bob);
        int calls = server.calls().size();

        startEngine();
        BluetoothServiceEngine.Companion.onNewUserCommand(new ButtonCommandCall(app));
        positionUntil(() -> server.calls().size() > calls, 15);

        assertEquals("+33611111111", phoneSms().getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    @Test
    public void voiceCallServiceSendsTheAlertTextWithItsSmsRequest() throws Exception {
        DBContactVoiceCall smsOn = new DBContactVoiceCall().set(true, false, "");
        crud.create(smsOn, crud.getHelper().getContactVoiceCall());
        DBContact alice = contact(1, "Alice Martin", "+33611111111");
        alice.setSetting_contact_id(smsOn.getId());
        choose(8, alice);
        int sms = server.smsRequests().size();
        SharedPrefUtils.Companion.storeNewGpsPosition(48.8566, 2.3522);
        Intent perform = new Intent(app, com.norlenor.monsherif.services.CallVoiceService.class)
                .setAction(BluetoothService.Companion.getACTION_PERFORM())
                .putExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), (long) DOUBLE_CLICK);

        Robolectric.buildService(com.norlenor.monsherif.services.CallVoiceService.class, perform).create().startCommand(0, 1);
        positionUntil(() -> server.smsRequests().size() > sms, 10);

        assertTrue(server.smsRequests().get(sms).get("message").getAsString().contains(LINK));
    }

    @Test
    public void callServiceDialsTheFirstContactOfTheButtonEvent() throws Exception {
        choose(3, contact(1, "Alice Martin", "+33611111111"));
        Intent perform = new Intent(app, com.norlenor.monsherif.services.CallService.class)
                .setAction(BluetoothService.Companion.getACTION_PERFORM())
                .putExtra(BluetoothService.Companion.getBUTTON_EVENT_ID(), (long) DOUBLE_CLICK);

        Robolectric.buildService(com.norlenor.monsherif.services.CallService.class, perform).create().startCommand(0, 1);

        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel:+33611111111"), dial.getData());
    }

    @Test
    public void deliveryReportOfTheFirstContactIsAcknowledged() throws Exception {
        // SMS-STATUS-REPORT for +33611111111, status 0 (received)
        byte[] pdu = hex("0006010B913316111111F1520161120000405201611200004000");
        Intent report = new Intent(app, SmsCommandBroadcastReceiver.class)
                .setAction(SmsCommandBroadcastReceiver.Companion.getEXTRA_SMS_DELIVERED_ACTION())
                .putExtra(SmsCommandBroadcastReceiver.Companion.getEXTRA_SMS_PHONE_NUMBER(), "33611111111")
                .putExtra(SmsCommandBroadcastReceiver.Companion.getEXTRA_SMS_COMMAND_TYPE_ID(), 1)
                .putExtra(SmsCommandBroadcastReceiver.Companion.getEXTRA_SMS_INDEX_CONTACT(), 0)
                .putExtra("pdu", pdu).putExtra("format", "3gpp");

        app.sendBroadcast(report);

        String expected = app.getString(R.string.sms_delivered_alert, "(ALERT)", "33611111111");
        assertTrue("no acknowledgement shown", shown(expected, 5));
    }

    private static byte[] hex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
