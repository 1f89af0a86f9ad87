package va

import android.view.View
import androidx.lifecycle.Observer
import com.norlenor.sherif.R
import com.norlenor.sherif.ui.phoneverification.PhoneVerificationActivity
import u8.StateEvent

/**
 * Observer of the phone verification's streams (kind 0 events, 1 state): shows the code entry only
 * at the code step.
 */
class PhoneVerificationObserver(val activity: PhoneVerificationActivity, val kind: Int) : Observer<StateEvent<PhoneVerificationState>> {
    override fun onChanged(value: StateEvent<PhoneVerificationState>) {
        try {
            val codeStep = value.value == PhoneVerificationState.NEED_CODE
            activity.findViewById<View>(R.id.split_textview)?.visibility = if (codeStep) View.VISIBLE else View.GONE
            activity.findViewById<View>(R.id.verify)?.visibility = if (codeStep) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            gi.Logger.w(e)
        }
    }
}
