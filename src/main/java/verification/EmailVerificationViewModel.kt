package verification

import android.os.Looper
import androidx.lifecycle.e0_2
import androidx.lifecycle.x0_2
import app.account.AccountRepository
import app.emailverification.verification.VerificationStatus
import events.Event
import io.sentry.config.a_2

/**
 * The e-mail code verification's view model (EventFilter kind 10): sends the code to the address
 * (MailerApi request_code), checks the typed code (VerifyCodeSuspendLambda: verify_code, then the
 * account is saved), at most three wrong tries. state (verificationState) carries the
 * VerificationStatus events; it may be set from any thread.
 */
class EmailVerificationViewModel(@JvmField val accountRepo: AccountRepository) : x0_2() {

    @JvmField
    val state: e0_2<Event<VerificationStatus>> = object : e0_2<Event<VerificationStatus>>() {
        override fun setValue(value: Event<VerificationStatus>?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.setValue(value)
            } else {
                postValue(value)
            }
        }
    }

    val verificationState: e0_2<Event<VerificationStatus>> get() = state

    @JvmField
    var tries = 0

    /** A new code: the tries start again. */
    fun retry() {
        tries = 0
    }

    /** Sends a verification code to the address. */
    suspend fun prepareEmailVerification(email: String) {
        try {
            state.value = Event(VerificationStatus.LOADING)
            EmailVerificationRepository.requestCode(email)
                .onSuccess { state.value = Event(VerificationStatus.CODE_SENT) }
                .onFailure { state.value = Event(VerificationStatus.ERROR) }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /** Checks the code, then saves the account (the registration's fields). */
    suspend fun verify(code: String, email: String, firstName: String, lastName: String, phone: String,
                       password: String, gender: String, birthDate: String, customerType: String) {
        VerifyCodeSuspendLambda().verifyCode(code, this, email, firstName, lastName, phone, password, gender, birthDate, customerType)
    }
}
