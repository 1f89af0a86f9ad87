package app.emailverification.verification

import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity
import io.sentry.config.a_2

/**
 * Buttons of the verification screen's error dialogs (ActionDispatcher case 15): 0 incorrect code
 * (dismiss, the user types it again), 1 too many tries and 2 error (dismiss and leave the screen).
 */
class VerificationAction(val activity: EmailVerificationActivity, val kind: Int) : be.a_2 {
    override fun a(): Any {
        try {
            activity.dialogsManager.dismissDialog()
            if (kind != 0) {
                activity.finish()
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
        return Unit
    }
}
