package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import app.account.AccountRepository
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity

/**
 * Clicks of SettingsActivity: 2 signs out (session cleared, back to the splash screen), 3 closes
 * the screen. Options 0 and 1 have no action left in the code (their labels are missing too).
 */
class SettingsClickListener(private val activity: Activity, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            when (index) {
                2 -> {
                    AccountRepository.clearSession()
                    activity.finish()
                    activity.startActivity(
                        Intent(activity, SplashscreenActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                3 -> activity.finish()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
