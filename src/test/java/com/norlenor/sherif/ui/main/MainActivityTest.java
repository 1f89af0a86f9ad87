package com.norlenor.sherif.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity;
import com.norlenor.sherif.ui.longClickPopup.PopupClicLong;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Part B's main screen, opened from the start with a stored user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class MainActivityTest {

    /** Runs in the sandbox before each test's application builds its clients on the server's URLs. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    private MainActivity openMain() throws Exception {
        AppHostB.server().addUser("lea@example.com", "secret1", "Lea", "Martin");
        ApplicationMonSherif.instance.userRepository.signIn("lea@example.com", "secret1", false);
        Intent next = AppHostB.runSplashscreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The device host exempts the app from battery optimisation; the main screen's banner shows while it is not.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.os.PowerManager.class))
                .setIgnoringBatteryOptimizations(ApplicationMonSherif.instance.getPackageName(), false);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        MainActivity main = openMain();
        ApplicationMonSherif application = ApplicationMonSherif.instance;
        for (String name : new String[]{"alert1.mp3", "alert2.mp3"}) {  // as the recorder leaves them
            java.nio.file.Files.write(new java.io.File(app.util.AppUtils.getMp3Directory(application, application.userRepository), name).toPath(), new byte[]{1, 2, 3});
            ((records.RecordManager) application.monitor.recordManagerProvider.get()).createRecord(name);
        }
        assertEquals(RecordPasswordActivityCreation.class.getName(), AppHostB.next(main).getComponent().getClassName());
        java.util.List<String> services = startedServices();
        assertTrue(services.toString(), services.contains(com.norlenor.sherif.library.service.BluetoothServiceEngine.class.getName()));
        android.view.View banner = main.findViewById(R.id.batteryOptimizationBanner);
        assertTrue(banner.isShown());
        banner.performClick();
        assertEquals(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, AppHostB.next(main).getAction());
        ViewPager pager = main.findViewById(R.id.viewPager);
        int[] tabs = {R.id.firstTab, R.id.secondTab, R.id.thirdTab, R.id.fourthTab, R.id.fifthTab};
        String[] pages = {"HomeFragment", "EmergencyMapFragment", "AudioRecordsFragment", "SupportFragment", "ProfileFragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppHost.runUntil(() -> false, 1);
            assertEquals(i, pager.getCurrentItem());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            assertEquals(pages[i], page.getClass().getSimpleName());
            assertTrue(page.isResumed() && page.getView() != null && page.getView().isShown());
        }
        main.findViewById(R.id.thirdTab).performClick();
        assertTrue(AppHost.runUntil(() -> ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recordsList)).getAdapter().getItemCount() == 2, 10));
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        MainActivity main = openMain();
        AppHostB.next(main);
        app.contacts.ContactCache cache = ((app.home.HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0")).viewModel.roomContactRepository;
        for (int list : new int[]{1, 3}) {
            java.util.ArrayList<contacts.model.Contact> chosen = new java.util.ArrayList<>();
            chosen.add(new contacts.model.Contact());
            new app.contacts.ContactsUpdateTask(cache, chosen, list).run();
        }
        android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("SHARED_PREF_LONG_CLICK_ID", 2).apply();
        AppHostB.feedFix(48.8566, 2.3522, 5f, System.currentTimeMillis());
        assertTrue(AppHost.runUntil(() -> "Ajouter des contacts (max 5)".equals(text(main, R.id.sub_title_simple_clic_title))
                && "Ajouter des contacts (max 5)".equals(text(main, R.id.sub_title_double_clic_title)), 10));
        assertTrue(AppHost.runUntil(() -> main.getString(R.string.dialog_feature_alarm).equals(text(main, R.id.sub_title_long_clic_title)), 10));
        assertTrue(AppHost.runUntil(() -> text(main, R.id.localisationActuelleText).endsWith("lat : 48.8566; long : 2.3522"), 10));
        int[] tiles = {R.id.wrapperViewConnectButton, R.id.wrapperSimpleClicView, R.id.wrapperDoubleClic, R.id.wrapperLongClic};
        Class<?>[] screens = {LorbeVikActivity.class, FeatureSmsActivity.class, FeatureCallActivity.class, PopupClicLong.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent next = AppHostB.next(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void profileUpdateReachesTheServer() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.fifthTab).performClick();
        assertTrue(AppHost.runUntil(() -> "Lea".equals(text(main, R.id.etFirstname)), 5));
        assertEquals("Martin", text(main, R.id.etLastname));

        main.findViewById(R.id.btnUpdate).performClick();
        ((TextView) main.findViewById(R.id.etFirstname)).setText("Léa");
        ((TextView) main.findViewById(R.id.etPhone)).setText("0612345678");
        main.findViewById(R.id.btnSave).performClick();
        assertTrue(AppHost.runUntil(() -> "Léa".equals(serverUser("firstname")), 10));
        assertEquals("0612345678", serverUser("phoneNumber"));
        assertEquals("Léa", ApplicationMonSherif.instance.userRepository.getCurrentUser().getFirstname());

        boolean onlyWhenNeeded = io.sentry.internal.debugmeta.c_2.n.q();
        main.findViewById(R.id.btnActiveLocationOnlyWhenNeededMode).performClick();
        assertEquals(!onlyWhenNeeded, io.sentry.internal.debugmeta.c_2.n.q());

        // Fall detection is premium: an unpaid user gets the premium offer and the switch stays off.
        main.findViewById(R.id.rowFallDetection).performClick();
        assertTrue(AppHost.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("PremiumDialog") != null, 5));
        assertEquals(false, android.preference.PreferenceManager.getDefaultSharedPreferences(main)
                .getBoolean("SHARED_PREF_FALL_DETECTION_ENABLED", false));
    }

    @Test
    public void helpPointsComeFromTheServer() throws Exception {
        com.google.gson.JsonObject near = AppHostB.server().geoPoints().get(0).getAsJsonObject().deepCopy();
        near.getAsJsonObject("location").add("coordinates", new com.google.gson.Gson().toJsonTree(new double[]{2.236027, 48.890319}));
        AppHostB.server().geoPoints().add(near);
        MainActivity main = openMain();
        main.findViewById(R.id.secondTab).performClick();
        AdapterView<?> grid = main.findViewById(R.id.gridview_map);
        AdapterView<?> list = main.findViewById(R.id.listview_map);
        assertTrue(AppHost.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4, 10));
        assertTrue(AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10));
        java.util.List<com.google.gson.JsonObject> searches = AppHostB.server().geopointSearches();
        assertTrue(searches.get(searches.size() - 1).get("results").getAsInt() > 0);

        // A fix fed through the app's location callback goes with the next searched area.
        app.emergency.EmergencyMapFragment page = (app.emergency.EmergencyMapFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        AppHostB.feedFix(48.8903, 2.2360, 8f, System.currentTimeMillis());
        java.util.List<Object> areas = new java.util.concurrent.CopyOnWriteArrayList<>();
        page.emergencyMapViewModel.boundsSubject.subscribe(areas::add);
        assertTrue(AppHost.runUntil(() -> {
            page.publishMapBounds();
            return !areas.isEmpty() && ((app.emergency.EmergencyLocationEvent) areas.get(areas.size() - 1)).details.getAccuracy() == 8f;
        }, 10));
        android.location.Location searched = ((app.emergency.EmergencyLocationEvent) areas.get(areas.size() - 1)).details;
        assertEquals(48.8903, searched.getLatitude(), 1e-9);
        assertEquals(2.2360, searched.getLongitude(), 1e-9);
    }

    @Test
    public void supportActionsOpenMailFaqLegalsAndTutorial() throws Exception {
        android.content.ComponentName mail = new android.content.ComponentName("com.example.mail", "com.example.mail.Compose");
        org.robolectric.shadows.ShadowPackageManager pm = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(mail);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("message/rfc822");
        pm.addIntentFilterForActivity(mail, filter);
        MainActivity main = openMain();
        AppHostB.next(main);
        eventlog.EventRepository log = ApplicationMonSherif.instance.getRoomEventRepository();
        log.addEvent(app.notification.MessageType.INFO, "Application mise en premier plan");
        assertTrue(AppHost.runUntil(() -> !log.getEvents().isEmpty(), 5));
        main.findViewById(R.id.fourthTab).performClick();

        main.findViewById(R.id.rowContact).performClick();
        Intent sent = AppHostB.next(main);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Email : lea@example.com"));
        android.net.Uri attached = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getPackageName(), attached.getAuthority());
        String json = new String(java.nio.file.Files.readAllBytes(new java.io.File(main.getCacheDir(), "events.json").toPath()), "UTF-8");
        assertTrue(json, json.contains("Application mise en premier plan"));

        main.findViewById(R.id.rowFaq).performClick();
        assertEquals(Intent.ACTION_VIEW, AppHostB.next(main).getAction());
        main.findViewById(R.id.rowLegals).performClick();
        assertEquals(com.norlenor.sherif.ui.legals.LegalsActivity.class.getName(), AppHostB.next(main).getComponent().getClassName());
        main.findViewById(R.id.rowTutorial).performClick();
        assertEquals(com.norlenor.sherif.ui.tutorial.TutorialActivity.class.getName(), AppHostB.next(main).getComponent().getClassName());
    }

    private static java.util.List<String> startedServices() {
        java.util.List<String> names = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        for (Intent started = app.getNextStartedService(); started != null; started = app.getNextStartedService()) {
            names.add(started.getComponent().getClassName());
        }
        return names;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String serverUser(String field) {
        try {
            com.google.gson.JsonElement value = AppHostB.server().userByEmail("lea@example.com").get(field);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
