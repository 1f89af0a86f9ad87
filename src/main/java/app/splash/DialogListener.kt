package app.splash

import android.content.Intent
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import io.sentry.config.a_2

/**
 * Button of the splash's error dialog (StateObserver 5, LOADED without a user), kind 1: dismisses
 * the dialog and opens the authentication screen.
 */
class DialogListener(val activity: SplashscreenActivity, val kind: Int) : be.a_2 {
    override fun a(): Any {
        try {
            activity.dialogsManager.dismissDialog()
            val intent = Intent(activity, AuthenticationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.finish()
        } catch (e: Exception) {
            a_2.y(e)
        }
        return Unit
    }
}
