package va

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.norlenor.sherif.R
import com.norlenor.sherif.ui.phoneverification.PhoneVerificationActivity
import u8.StateEvent

/**
 * Observer of the phone verification's streams (kind 0 events, 1 state): shows the code entry at
 * the code step and after a wrong code (with its message), and closes the screen once verified.
 */
class PhoneVerificationObserver(val activity: PhoneVerificationActivity, val kind: Int) : Observer<StateEvent<PhoneVerificationState>> {
    override fun onChanged(value: StateEvent<PhoneVerificationState>) {
        try {
            val codeStep = value.value == PhoneVerificationState.NEED_CODE || value.value == PhoneVerificationState.ERROR
            activity.findViewById<View>(R.id.split_textview)?.visibility = if (codeStep) View.VISIBLE else View.GONE
            activity.findViewById<View>(R.id.verify)?.visibility = if (codeStep) View.VISIBLE else View.GONE
            activity.findViewById<TextView>(R.id.otp)?.text = when (value.value) {
                PhoneVerificationState.NEED_CODE -> activity.getString(R.string.phone_confirmation_explanation)
                PhoneVerificationState.ERROR -> activity.getString(R.string.code_not_confirm)
                else -> ""
            }
            if (value.value == PhoneVerificationState.VERIFIED) activity.finish()
        } catch (e: Exception) {
            gi.Logger.w(e)
        }
    }
}
