package app.splash

import androidx.lifecycle.e0_2
import androidx.lifecycle.x0_2
import app.account.AccountRepository
import app.recordpassword.BackgroundTaskCoroutine
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import events.Event
import io.sentry.config.a_2

/**
 * The splash screen's view model (made by RecordProviderFactory kind 1 from the user gateway, the
 * account repository and the preferences).
 * - statusLive (stateLiveData): Event<SplashState>, observed by StateObserver 5;
 * - loadResult (navigationLiveData): Event<User?>, the result of loadData;
 * - events (dialogLiveData): Event<SplashEvent>, posted when the checks are done.
 */
class SplashViewModel(
    @JvmField val userGateway: Any?,
    @JvmField val accountRepository: AccountRepository,
    @JvmField val rxSharedPreferences: b4.d_2,
) : x0_2() {

    @JvmField
    val statusLive = e0_2<Event<SplashState>>()

    @JvmField
    val loadResult = e0_2<Event<Any?>>()

    @JvmField
    val events = e0_2<Event<SplashEvent>>()

    val stateLiveData: e0_2<Event<SplashState>> get() = statusLive

    val navigationLiveData: e0_2<Event<Any?>> get() = loadResult

    val dialogLiveData: e0_2<Event<SplashEvent>> get() = events

    /**
     * Loads the account state of the saved user when its tokens are there, then posts END_LOADING
     * and the user (or null) in loadResult (BackgroundTaskCoroutine kind 1). Runs in the caller's
     * thread (StateObserver launches it on Dispatchers.IO).
     */
    fun loadData() {
        BackgroundTaskCoroutine(this, null, 1).invokeSuspend(Unit)
    }

    /** The checks before the start are done (Bluetooth asked for): the splash may start. */
    fun proceed(activity: SplashscreenActivity) {
        try {
            events.g(Event(SplashEvent))
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /** Called when the screen is destroyed. */
    fun release() {
    }
}
