package app.splash

import android.Manifest
import android.os.Build
import app.result.ResultCallback
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import io.sentry.config.a_2

/**
 * Listener of the splash view (SplashViewMvc), implemented by SplashscreenActivity. When the
 * splash delay has elapsed (DelayedCallback 11), the checks run in this order: RGPD consent, the
 * permissions (the launcher's ResultHandler 5 then enables Bluetooth and proceeds).
 */
interface SplashEvents {

    fun onSplashDelayEnded() {
        val activity = this as? SplashscreenActivity ?: return
        try {
            activity.checkRgpdConsent(object : ResultCallback() {
                override fun onResult(accepted: Boolean) {
                    if (accepted) {
                        activity.permissionLauncher.launch(requiredPermissions())
                    } else {
                        activity.finish()
                    }
                }
            })
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    companion object {
        /** Location, Bluetooth (API 31+), SMS, calls and audio recording, as the features use them. */
        @JvmStatic
        fun requiredPermissions(): Array<String> {
            val permissions = arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.SEND_SMS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO,
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.BLUETOOTH_SCAN)
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            return permissions.toTypedArray()
        }
    }
}
