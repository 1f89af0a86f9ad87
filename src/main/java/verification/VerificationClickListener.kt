package verification

import android.view.View
import androidx.lifecycle.viewModelScope
import com.norlenor.sherif.R
import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity
import com.norlenor.sherif.ui.phoneverification.SplitTextContainerView
import io.sentry.config.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Buttons of the e-mail verification screen: 0 sends a new code, 1 checks the typed code with the
 * registration's fields (the screen's extras).
 */
class VerificationClickListener(val activity: EmailVerificationActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            val intent = activity.intent
            val email = intent.getStringExtra(EmailVerificationActivity.EXTRA_EMAIL) ?: ""
            val viewModel = activity.viewModel
            when (kind) {
                0 -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.retry()
                    viewModel.prepareEmailVerification(email)
                }
                else -> {
                    val code = activity.findViewById<SplitTextContainerView>(R.id.split_textview).getCode()
                    val firstName = intent.getStringExtra(EmailVerificationActivity.EXTRA_FIRSTNAME) ?: ""
                    val lastName = intent.getStringExtra(EmailVerificationActivity.EXTRA_LASTNAME) ?: ""
                    val phone = intent.getStringExtra(EmailVerificationActivity.EXTRA_PHONE) ?: ""
                    val password = intent.getStringExtra(EmailVerificationActivity.EXTRA_PASSWORD) ?: ""
                    val gender = intent.getStringExtra(EmailVerificationActivity.EXTRA_GENDER) ?: ""
                    val birthDate = intent.getStringExtra(EmailVerificationActivity.EXTRA_BIRTHDATE_ISO) ?: ""
                    val customerType = intent.getStringExtra(EmailVerificationActivity.EXTRA_CUSTOMER_TYPE) ?: ""
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.verify(code, email, firstName, lastName, phone, password, gender, birthDate, customerType)
                    }
                }
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
