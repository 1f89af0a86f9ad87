package app.splash

import android.content.DialogInterface
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import io.sentry.config.a_2

/**
 * Buttons of the splash's GPS-cancelled dialog: 1 retry (asks for Bluetooth and proceeds again),
 * 2 continue without (the splash starts).
 */
class SplashDialogClickListener(val activity: SplashscreenActivity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            dialog?.dismiss()
            when (kind) {
                1 -> activity.enableBluetooth()
                else -> activity.viewModel.proceed(activity)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
