package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;

import org.robolectric.RuntimeEnvironment;

import com.karumi.dexter.DexterActivity;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.lib.UserAlert;
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The host side of the tests: the stand-in server on 127.0.0.1 that the app's base URLs are
 * pointed at (settings sherif.api.url and sherif.service.url), the device's answers (permissions
 * granted, battery optimisation off) and the start of the launcher screen.
 */
public final class AppHost {
    /** The request code of SplashscreenActivity's location settings check. */
    private static final int SPLASH_LOCATION_SETTINGS_REQUEST = 32432;
    private static StubServer server;

    private AppHost() {
    }

    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            String url = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("sherif.api.url", url);
            System.setProperty("sherif.service.url", url);
        }
        return server;
    }

    /**
     * Each test is a new start of the app: the singletons that the app keeps for its process
     * (stored user, database) are made again for this test's application.
     */
    public static void freshProcess() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(SharedPreferencesManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(AppManager.class, "mInstance", null);
        // ButterKnife's double-click guard is process-wide and re-armed by a posted task that a
        // test may leave unrun.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(UserAlert.class, "userAlertInstance", new UserAlert());
        SharedPreferencesManager.init(app);
    }

    /** The running stand-in server (started by server()). */
    public static StubServer serverNow() {
        return server;
    }

    /** The device grants what the app asks for and does not optimise its battery use. */
    public static void grantDevice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.SEND_SMS, Manifest.permission.WAKE_LOCK,
                Manifest.permission.FOREGROUND_SERVICE);
        PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(pm).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /**
     * The device sends SMS: it has the messaging feature and the system's SMS service ("isms"),
     * which names SIM 1 as the one that sends; Robolectric's SmsManager shadow records what is sent.
     */
    @SuppressWarnings("unchecked")
    public static void smsCapablePhone() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        Class<?> sms = Class.forName("com.android.internal.telephony.ISms");
        Binder binder = new Binder();
        Object service = Proxy.newProxyInstance(sms.getClassLoader(), new Class<?>[]{sms}, (proxy, method, args) -> {
            Class<?> type = method.getReturnType();
            if (method.getName().equals("asBinder")) return binder;
            if (method.getName().equals("getPreferredSmsSubscription")) return 1;
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            return null;
        });
        ShadowServiceManager.addBinderService("isms", (Class<? extends IInterface>) sms, (IInterface) service);
    }

    /** Starts the launcher and runs its flow; returns the Intent of the app screen it goes to. */
    public static Intent runSplashscreen() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server();
        grantDevice();
        ActivityController<SplashscreenActivity> splash =
                Robolectric.buildActivity(SplashscreenActivity.class).setup();
        answerLocationSettings(splash.get());
        return runUntilAppScreenStarted(splash.get(), 30);
    }

    /**
     * Play services can't be had here, so the location settings check of the splash screen gets
     * no answer from them: once the logo is gone (4 s), the host answers as the system's location
     * settings dialog does when location is on, with RESULT_OK for the splash screen's request.
     */
    public static void answerLocationSettings(Activity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        ReflectionHelpers.callInstanceMethod(Activity.class, splash, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, SPLASH_LOCATION_SETTINGS_REQUEST),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, null));
    }

    /** Runs the main looper (and lets the app's threads work) until the condition holds. */
    public static boolean runUntil(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Runs the main looper (and lets the app's network threads answer) until the app starts one
     * of its own screens; screens of libraries (Dexter's permission screen) are started as the
     * system would.
     */
    public static Intent runUntilAppScreenStarted(Activity from, int seconds) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null
                        && DexterActivity.class.getName().equals(next.getComponent().getClassName())) {
                    Robolectric.buildActivity(DexterActivity.class, next).setup();
                    continue;
                }
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
