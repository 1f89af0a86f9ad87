package app.splash

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.norlenor.monsherifv2.lib.common.ImageLoader
import com.norlenor.sherif.R
import scopes.Disposables
import java.lang.ref.WeakReference

/**
 * The splash screen's view (layout v2_activity_splashscreen: logoSplashscreen), built by the view
 * factory (FeatureSmsFactory kind 1) from the activity, the inflater, the image loader, the
 * screen's disposables and the window. Listeners (SplashEvents) are told when the splash delay has
 * elapsed.
 */
class SplashViewMvc(
    val activity: WeakReference<Activity>,
    inflater: LayoutInflater,
    @JvmField val imageHelper: ImageLoader,
    @JvmField val disposables: Disposables,
    @JvmField val window: Window,
) {
    @JvmField
    var rootView: View? = inflater.inflate(R.layout.v2_activity_splashscreen, null, false)

    private val listeners = LinkedHashSet<SplashEvents>()

    fun findViewById(id: Int): View? = rootView?.findViewById(id)

    fun registerListener(listener: SplashEvents) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: SplashEvents) {
        listeners.remove(listener)
    }

    /** Called by DelayedCallback 11 when the splash delay has elapsed. */
    fun notifySplashDelayEnded() {
        for (listener in ArrayList(listeners)) {
            listener.onSplashDelayEnded()
        }
    }
}
