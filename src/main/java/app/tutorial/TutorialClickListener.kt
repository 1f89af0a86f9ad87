package app.tutorial

import android.view.View
import com.norlenor.sherif.ui.tutorial.TutorialActivity
import io.sentry.config.a_2

/** Buttons of the tutorial: 0 next step (or the end after the last), 1 close (the end). */
class TutorialClickListener(val activity: TutorialActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            when (kind) {
                0 -> activity.viewModel.next()
                else -> activity.viewModel.finish()
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
