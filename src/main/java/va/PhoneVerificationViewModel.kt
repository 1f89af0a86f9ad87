package va

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.api.model.User
import u8.StateEvent

/**
 * The phone verification's view model: events and state streams, and the current user whose number
 * is checked. verifyPhoneNumber moves the screen to the code step.
 */
class PhoneVerificationViewModel(val accountRepository: AccountRepository) : ViewModel() {

    val events = MutableLiveData<StateEvent<PhoneVerificationState>>()

    val state = MutableLiveData<StateEvent<PhoneVerificationState>>()

    val currentUser = MutableLiveData<User?>(accountRepository.getCurrentUser())

    fun verifyPhoneNumber(phoneNumber: String) {
        state.value = StateEvent(if (phoneNumber.isBlank()) PhoneVerificationState.NEED_PHONE_NUMBER else PhoneVerificationState.NEED_CODE)
    }
}
