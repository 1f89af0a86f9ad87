/*
 * Process-wide Application that builds the Dagger component, injects itself, then sets up Realm,
 * Crashlytics, preferences and map settings before starting background location tracking. The
 * order in onCreate matters: inject must run before startFor, because backgroundLocationProvider
 * is lateinit and only inject sets it. Registered as a process lifecycle observer, it writes
 * foreground or background state into the shared applicationMode and, on the matched manufacturer,
 * holds a wake lock while backgrounded and releases it on return. The companion keeps app-wide
 * state: the Application instance, two contact lists and the Realm configuration.
 */
package com.norlenor.monsherifv2

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.PowerManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import butterknife.ButterKnife

import com.crashlytics.android.Crashlytics
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.GpsManager
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider
import com.norlenor.monsherifv2.shared.injection.component.ApplicationComponent
import com.norlenor.monsherifv2.shared.injection.component.DaggerApplicationComponent
import com.norlenor.monsherifv2.shared.injection.module.ApplicationModule
import com.pixplicity.easyprefs.library.Prefs

import io.fabric.sdk.android.Fabric
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject

import org.osmdroid.config.Configuration

class BaseApplication : MultiDexApplication(), LifecycleObserver {
    private val TAG = "BaseApplication"
    /**
     * Stays null until onCreate builds it, so readers must handle the null case.
     */
    var applicationComponent: ApplicationComponent? = null
    private var wakeLock: PowerManager.WakeLock? = null

    @Inject
    lateinit var backgroundLocationProvider: BackgroundLocationProvider
    var gpsManager: GpsManager? = null

    /**
     * APPLICATION is set before anything else so companion users can reach the instance; all steps
     * share one try, so a failure skips every later step and is only passed to ExceptionUtils.
     */
    fun init() {
        try {
            APPLICATION = this
            Realm.init(applicationContext)
            Fabric.with(this, Crashlytics())
            ButterKnife.setDebug(false)
            SharedPreferencesManager.init(this)
            Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(packageName)
                .setUseDefaultSharedPreference(true)
                .build()
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    override fun onCreate() {
        try {
            super.onCreate()

            applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .build()
            // Fills backgroundLocationProvider; without it the startFor call below throws
            // UninitializedPropertyAccessException, the catch swallows it, and GpsManager and the
            // Rx error handler are never set.
            applicationComponent?.inject(this)

            init()
            // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole, which
            // drives the two annotated callbacks below.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            // Sets the user agent string that osmdroid sends with its map tile requests.
            Configuration.getInstance().setUserAgentValue("com.norlenor.sherif")
            backgroundLocationProvider.startFor(this)
            gpsManager = GpsManager(this)
            // RxJava errors that cannot be delivered to a subscriber go to norlenorCatch with this
            // class's tag instead of RxJava's default handling, which throws them on the current
            // thread.
            RxJavaPlugins.setErrorHandler {
                it.norlenorCatch(TAG)
            }
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    protected override fun attachBaseContext(base: Context) {
        try {
            super.attachBaseContext(base)
            // Loads classes from the secondary dex files before other code in the app needs them.
            MultiDex.install(this)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onAppBackgrounded() {
        try {
            applicationMode = ApplicationMode.BACKGROUND
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                val powerManager: PowerManager =
                    getSystemService(Context.POWER_SERVICE) as PowerManager
                this.wakeLock =
                    powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "MyApp::MyWakelockTag")

                // The timeout is in milliseconds: 99,999,999 ms is about 27.8 hours, after which
                // the system drops the lock without a release call.
                wakeLock!!.acquire(99999999)

            }

        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onAppForegrounded() {
        try {
            applicationMode = ApplicationMode.FOREGROUND

            // The null check covers a start that arrives before any stop; if the timed lock has
            // already expired, release throws and the catch absorbs it.
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) && wakeLock != null) {
                wakeLock!!.release()
            }
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }

    }

    /**
     * The only two states the lifecycle callbacks write into applicationMode.
     */
    enum class ApplicationMode {
        BACKGROUND,
        FOREGROUND
    }

    companion object {
        /**
         * Assigned in init, so reading it before onCreate runs throws.
         */
        lateinit var APPLICATION: Application
        /**
         * Lives for the whole process; this list's reference is fixed, while listIsCheckContact
         * below can be replaced outright.
         */
        val listContact: MutableList<DBContact> = ArrayList()
        var listIsCheckContact: MutableList<DBContact> = ArrayList()
        /**
         * Reads BACKGROUND until the first ON_START arrives.
         */
        var applicationMode = ApplicationMode.BACKGROUND

        /**
         * Builds a new configuration on each call for the named Realm file at schema version 1;
         * when the stored schema does not match, Realm deletes the file and its data instead of
         * migrating it.
         */
        fun getGlobalDataConfiguration(): RealmConfiguration {
            return RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(1)
                .name("monSherifRealm")
                .build()
        }
    }


}
