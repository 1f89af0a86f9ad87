package com.norlenor.sherif.library.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.norlenor.sherif.ui.main.MainActivity;
import com.obravia.monsherifblelibrary.shared.BleSdkButtonActionEnum;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerB;
import testsupport.AppHost;
import testsupport.AppHostB;

/** A pro user's presses, run by the pro engine under the organisation's click settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class ProButtonPressTest {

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
    public void aPressStartsTheAlertASecondIsRefusedAndTheHomeSosEndsIt() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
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

    private static List<JsonObject> cases(StubServerB server, String device) {
        List<JsonObject> out = server.alarmCases();
        out.removeIf(c -> !device.equals(c.get("device").getAsString()));
        return out;
    }
}
