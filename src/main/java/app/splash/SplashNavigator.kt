package app.splash

import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import events.Event
import io.sentry.config.a_2

/**
 * Handles the contents of the splash view model's events (through FunctionObserver):
 * kind 0, the result of loadData (a user or null) → state LOADED;
 * kind 1, a SplashEvent (the checks are done) → state START.
 */
class SplashNavigator(val activity: SplashscreenActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(content: Any?) {
        try {
            when (kind) {
                0 -> activity.viewModel.statusLive.g(Event(SplashState.LOADED))
                else -> activity.viewModel.statusLive.g(Event(SplashState.START))
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
