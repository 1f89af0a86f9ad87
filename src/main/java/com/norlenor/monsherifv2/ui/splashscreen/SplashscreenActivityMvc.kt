/*
 * Splash view contract: the activity reports granted permissions and destruction, and listeners
 * learn when the logo is gone.
 */
package com.norlenor.monsherifv2.ui.splashscreen

import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface SplashscreenActivityMvc : ObservableViewMvc<SplashscreenActivityMvc.Listener> {

    interface Listener {
        fun onLogoDismissed()
    }

    fun onAllPermissionGranted()

    fun onDestroy()

}
