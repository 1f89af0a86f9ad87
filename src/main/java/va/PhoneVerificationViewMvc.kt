package va

import android.view.LayoutInflater
import android.view.View
import com.norlenor.sherif.R
import com.norlenor.sherif.ui.phoneverification.PhoneVerificationActivity
import com.norlenor.sherif.ui.phoneverification.SplitTextContainerView

/**
 * The phone verification's view (layout activity_phone_verification_first_step); the screen listens
 * to it while started. verify checks the typed code, generate_otp sends a new one, through the
 * listening screen's view model.
 */
class PhoneVerificationViewMvc(inflater: LayoutInflater) {
    @JvmField
    var rootView: View? = inflater.inflate(R.layout.activity_phone_verification_first_step, null, false)

    private val observers = LinkedHashSet<PhoneVerificationView>()

    init {
        rootView?.findViewById<View>(R.id.verify)?.setOnClickListener {
            val code = rootView?.findViewById<SplitTextContainerView>(R.id.split_textview)?.getCode() ?: ""
            for (o in observers.toList()) (o as? PhoneVerificationActivity)?.phoneVerificationActivityViewModel?.checkCode(code)
        }
        rootView?.findViewById<View>(R.id.generate_otp)?.setOnClickListener {
            for (o in observers.toList()) (o as? PhoneVerificationActivity)?.phoneVerificationActivityViewModel?.apply {
                currentUser.value?.phoneNumber?.let { verifyPhoneNumber(it) }
            }
        }
    }

    fun registerObserver(observer: PhoneVerificationView) {
        observers.add(observer)
    }

    fun unregisterObserver(observer: PhoneVerificationView) {
        observers.remove(observer)
    }
}
