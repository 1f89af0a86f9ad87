/*
 * Builds the splash screen view and, once permissions are granted, plays the logo exit. The logo
 * waits 2 s and slides off the right edge over 2 s. A delayed task then hides it, fades in the
 * title and tells every registered listener. The 4 s post delay equals the animator's start delay
 * plus its duration, so changing one timing means changing the other.
 */
package com.norlenor.monsherifv2.ui.splashscreen

import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.norlenor.monsherifv2.lib.common.ImageLoader
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.sherif.R
import javax.inject.Inject

class SplashscreenActivityMvcImpl @Inject constructor(
        val inflater: LayoutInflater,
        val imageLoader: ImageLoader,
        val actionBar: ActionBar?,
        val window: Window
) : BaseViewMvc<SplashscreenActivityMvc.Listener>(), SplashscreenActivityMvc {

    private val TAG = "SplashscreenActivityMvcImpl"

    init {
        try {
            setRootView(inflater.inflate(R.layout.v2_activity_splashscreen, null, false))
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onAllPermissionGranted() {
        try {
            // Slide logoSplashscreen out to the right edge of the screen
            val display = Point()
            // The display width in pixels becomes the slide distance: a width of 1080 shifts the
            // logo 1080 px to the right.
            window.windowManager.defaultDisplay.getSize(display)

            val slideOut = ObjectAnimator.ofFloat(getRootView()?.findViewById(R.id.logoSplashscreen), "translationX", display.x.toFloat())
            slideOut.run {
                startDelay = 2000
                duration = 2000
                start()
            }

            // Once the slide is over, hide the logo, fade in the title and notify listeners
            Handler(Looper.getMainLooper()).postDelayed({
                // Safe calls turn these view steps into no-ops once onDestroy has set the root
                // view to null, but the listener loop below still runs.
                getRootView()?.findViewById<ImageView>(R.id.logoSplashscreen)?.visibility = View.GONE
                getRootView()?.findViewById<TextView>(R.id.analyseTitleSplashScreen)?.animate()?.alpha(1F)?.setDuration(2000)

                for (listener in getListeners()) {
                    listener.onLogoDismissed()
                }
            }, 4000)

        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onDestroy() {
        try {
            setRootView(null)
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }
}
