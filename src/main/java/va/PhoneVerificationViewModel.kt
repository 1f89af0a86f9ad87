package va

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.api.model.User
import com.norlenor.sherif.nexmo.infra.httpgateway.HttpNexmoGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import u8.StateEvent

/**
 * The phone verification's view model: events and state streams, and the current user whose number
 * is checked. verifyPhoneNumber asks the service host to send a code (api/auth/verification_code),
 * then moves the screen to the code step; checkCode checks the typed code
 * (api/auth/check_verification_code): VERIFIED, or ERROR for a wrong code.
 */
class PhoneVerificationViewModel(val accountRepository: AccountRepository, val nexmoGateway: HttpNexmoGateway) : ViewModel() {

    val events = MutableLiveData<StateEvent<PhoneVerificationState>>()

    val state = MutableLiveData<StateEvent<PhoneVerificationState>>()

    val currentUser = MutableLiveData<User?>(accountRepository.getCurrentUser())

    fun verifyPhoneNumber(phoneNumber: String) {
        if (phoneNumber.isBlank()) {
            state.value = StateEvent(PhoneVerificationState.NEED_PHONE_NUMBER)
            return
        }
        state.value = StateEvent(PhoneVerificationState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val sent = runCatching { nexmoGateway.callStartPhoneNumberVerificationWith(phoneNumber).execute().isSuccessful }.getOrDefault(false)
            state.postValue(StateEvent(if (sent) PhoneVerificationState.NEED_CODE else PhoneVerificationState.ERROR))
        }
    }

    fun checkCode(code: String) {
        state.value = StateEvent(PhoneVerificationState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val valid = runCatching { nexmoGateway.callCheckVerificationFor(code).execute().body() == true }.getOrDefault(false)
            state.postValue(StateEvent(if (valid) PhoneVerificationState.VERIFIED else PhoneVerificationState.ERROR))
        }
    }
}
