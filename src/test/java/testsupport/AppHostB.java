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
        server();
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        AppHost.grantDevice();
    }

    /** Starts part B's launcher and runs its flow; returns the Intent of the screen it opens. */
    public static Intent runSplashscreen() throws Exception {
        prepareDevice();
        ActivityController<SplashscreenActivity> splash =
                Robolectric.buildActivity(SplashscreenActivity.class).setup();
        return AppHost.runUntilAppScreenStarted(splash.get(), 30);
    }

    /** The next screen that the activity started, or null. */
    public static Intent next(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
