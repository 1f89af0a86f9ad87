package va

import android.view.LayoutInflater
import android.view.View
import com.norlenor.sherif.R

/**
 * The phone verification's view (layout activity_phone_verification_first_step); the screen listens
 * to it while started.
 */
class PhoneVerificationViewMvc(inflater: LayoutInflater) {
    @JvmField
    var rootView: View? = inflater.inflate(R.layout.activity_phone_verification_first_step, null, false)

    private val observers = LinkedHashSet<PhoneVerificationView>()

    fun registerObserver(observer: PhoneVerificationView) {
        observers.add(observer)
    }

    fun unregisterObserver(observer: PhoneVerificationView) {
        observers.remove(observer)
    }
}
