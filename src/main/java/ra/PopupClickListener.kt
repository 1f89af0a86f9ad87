package ra

import android.view.View
import com.norlenor.sherif.ui.longClickPopup.PopupClicLong

/**
 * The long-click popup's buttons: 0 the alarm, 1 no action, 2 the recording, 3 the close icon.
 */
class PopupClickListener(private val popup: PopupClicLong, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            val viewModel = popup.longClickViewModel
            when (index) {
                0 -> viewModel.chooseAlarm()
                1 -> viewModel.chooseNothing()
                2 -> viewModel.chooseRecording()
                else -> viewModel.close()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
