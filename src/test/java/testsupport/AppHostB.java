package testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import stubserver.StubServerB;

/**
 * Part B's host: its stand-in server on 127.0.0.1 (the hosts sherif.b.*.url point at it),
 * WorkManager started as the host's startup provider would start it (AAR manifests are not merged
 * here), the device's answers, and the start of part B's launcher.
 */
public final class AppHostB {
    private static StubServerB server;

    private AppHostB() {
    }

    public static synchronized StubServerB server() throws IOException {
        if (server == null) {
            server = StubServerB.start(0).setSystemProperties();
        }
        return server;
    }

    /** What the system does for the app before its first screen: WorkManager, permissions. */
    public static void prepareDevice() throws IOException {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server();
        Application application = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // The default process named as Robolectric names this one, or WorkManager's schedulers ignore
        // every request ("secondary process").
        WorkManager.initialize(application, new Configuration.Builder().setExecutor(Runnable::run)
                .setDefaultProcessName(Application.getProcessName()).build());
        AppHost.grantDevice();
        org.robolectric.Shadows.shadowOf(application).grantPermissions(app.splash.SplashEvents.Companion.requiredPermissions());
        // Each test is a new process: the button engine's state and the debug store start empty.
        com.norlenor.sherif.library.service.BluetoothServiceEngine.isRunning = false;
        com.norlenor.sherif.library.service.BluetoothServiceEngine.isActive = false;
        app.debug.DebugStoreHolder.debugDataStoreHolder.d = null;
    }

    /** Starts part B's launcher and runs its flow; returns the Intent of the screen it opens. */
    public static Intent runSplashscreen() throws Exception {
        prepareDevice();
        ActivityController<SplashscreenActivity> splash =
                Robolectric.buildActivity(SplashscreenActivity.class).setup();
        return runUntilNextScreen(splash.get(), 30);
    }

    /**
     * Runs the main looper until the app starts a screen, answering its dialogs on the way as
     * the user does: the RGPD notice goes on ("Passer"), and without Play services the splash
     * goes on without the location settings ("Continuer sans").
     */
    public static Intent runUntilNextScreen(Activity from, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            Intent next = AppHost.runUntilAppScreenStarted(from, 1);
            if (next != null && next.getComponent() == null) {
                System.out.println("[host] system request " + next.getAction());
                continue;
            }
            if (next != null) {
                return next;
            }
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog;
                android.widget.Button negative = alert.getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
                boolean gps = negative != null && negative.getText().toString()
                        .equals(from.getString(com.norlenor.sherif.R.string.action_continue_without));
                System.out.println("[host] answers the dialog " + (gps ? "(continue without)" : "(positive)"));
                (gps ? negative : alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
            }
        }
        return null;
    }

    private static long fixesFed;

    /** A position from the device, on each provider that the app has asked for updates (10 min apart on the clock of fixes). */
    public static void feedFix(double latitude, double longitude, float accuracy, long timeMillis) {
        android.location.LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
        org.robolectric.shadows.ShadowLocationManager device = org.robolectric.Shadows.shadowOf(manager);
        fixesFed++;
        for (String provider : manager.getAllProviders()) {
            if (!device.getLocationRequests(provider).isEmpty()) {
                android.location.Location fix = new android.location.Location(provider);
                fix.setLatitude(latitude);
                fix.setLongitude(longitude);
                fix.setAccuracy(accuracy);
                fix.setTime(timeMillis);
                fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos() + fixesFed * 600_000_000_000L);
                device.simulateLocation(fix);
            }
        }
    }

    /** The button that the app is connecting to accepts the connection and shows its service. */
    public static android.bluetooth.BluetoothGattService acceptButtonConnection(android.bluetooth.BluetoothDevice button) {
        android.bluetooth.BluetoothGattService buttonService = new android.bluetooth.BluetoothGattService(
                app.bluetooth.connection.BluetoothUuids.SERVICE_UUID, android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
        buttonService.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(app.bluetooth.connection.BluetoothUuids.CHARACTERISTIC_UUID,
                android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY, android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ));
        org.robolectric.Shadows.shadowOf(org.robolectric.Shadows.shadowOf(button).getBluetoothGatts().get(0)).addDiscoverableService(buttonService);
        org.robolectric.Shadows.shadowOf(button).simulateGattConnectionChange(android.bluetooth.BluetoothGatt.GATT_SUCCESS, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        return buttonService;
    }

    /** The next screen that the activity started, or null. */
    public static Intent next(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
