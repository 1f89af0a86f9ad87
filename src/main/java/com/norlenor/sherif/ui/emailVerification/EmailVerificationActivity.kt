/*
 * Runs the email code verification step. It reads the sign-up fields from the launching intent,
 * shows the address the code was sent to, wires the resend and verify buttons, and observes the
 * view model's verificationState. After setup it launches a coroutine in the view model's scope on
 * the IO dispatcher. That coroutine calls retry and then prepareEmailVerification with the email.
 * The screen reuses the phone verification layout with its otp text, generate_otp button, split
 * text view and verify button. Unlike the contact screens, onCreate has no try block, so an
 * exception here propagates.
 */
package com.norlenor.sherif.ui.emailVerification

import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.callbacks.ActionDispatcher
import app.callbacks.LiveDataObserver
import app.di.ActivityComponent
import app.dispatch2.SwitchingDelegate
import com.norlenor.sherif.ui.phoneverification.SplitTextContainerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch2.m_2
import verification.EmailVerificationViewModel
import verification.VerificationClickListener
import viewmodel.ViewModelMapFactory

class EmailVerificationActivity : BaseActivity() {
    lateinit var dialogsManager: SwitchingDelegate
    private lateinit var mViewModelFactory: ViewModelMapFactory
    lateinit var viewModel: EmailVerificationViewModel
    private lateinit var otpTextView: TextView
    private lateinit var resendButton: Button
    private lateinit var splitTextView: SplitTextContainerView
    private lateinit var verifyButton: Button
    private lateinit var firstName: String
    private lateinit var lastName: String
    private lateinit var email: String
    private lateinit var password: String
    private lateinit var phone: String
    private lateinit var gender: String
    private lateinit var birthDate: String
    private lateinit var customerType: String
    companion object {
        const val EXTRA_FIRSTNAME = "EXTRA_FIRSTNAME"
        const val EXTRA_LASTNAME = "EXTRA_LASTNAME"
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
        const val EXTRA_PASSWORD = "EXTRA_PASSWORD"
        const val EXTRA_PHONE = "EXTRA_PHONE"
        const val EXTRA_GENDER = "EXTRA_GENDER"
        const val EXTRA_BIRTHDATE_ISO = "EXTRA_BIRTHDATE_ISO"
        const val EXTRA_CUSTOMER_TYPE = "EXTRA_CUSTOMER_TYPE"
        const val defaultIntValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window feature requests before any content is added, so this runs ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val component = this.component() as ActivityComponent
        dialogsManager = component.getFragmentManager()
        mViewModelFactory = component.getViewModelFactory()
        this.setContentView(com.norlenor.sherif.R.layout.activity_phone_verification_first_step)
        viewModel = m_2(this, mViewModelFactory).Q(EmailVerificationViewModel::class.java)
        // Each missing extra becomes an empty string, so every lateinit String field is set once
        // onCreate passes this block.
        firstName = intent.getStringExtra(EXTRA_FIRSTNAME) ?: ""
        lastName = intent.getStringExtra(EXTRA_LASTNAME) ?: ""
        email = intent.getStringExtra(EXTRA_EMAIL) ?: ""
        password = intent.getStringExtra(EXTRA_PASSWORD) ?: ""
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        gender = intent.getStringExtra(EXTRA_GENDER) ?: ""
        // Whitespace-only values are collapsed to empty; for example, a gender of "  " becomes "".
        // Only gender, birthDate and customerType get this step.
        gender = if(gender.isBlank()) "" else gender
        birthDate = intent.getStringExtra(EXTRA_BIRTHDATE_ISO) ?: ""
        birthDate = if(birthDate.isBlank()) "" else birthDate
        customerType = intent.getStringExtra(EXTRA_CUSTOMER_TYPE) ?: ""
        customerType = if(customerType.isBlank()) "" else customerType
        otpTextView = findViewById(com.norlenor.sherif.R.id.otp)
        resendButton = findViewById(com.norlenor.sherif.R.id.generate_otp)
        splitTextView = findViewById(com.norlenor.sherif.R.id.split_textview)
        verifyButton = findViewById(com.norlenor.sherif.R.id.verify)
        // The email shown here is the intent value, which is empty if the extra was absent.
        otpTextView.text = "Nous avons envoy\u00e9 un code \u00e0 l'adresse :\n" + email
        // Both buttons share VerificationClickListener and are told apart by the second argument:
        // 0 for the resend button and 1 for the verify button.
        resendButton.setOnClickListener(VerificationClickListener(this, 0))
        verifyButton.setOnClickListener(VerificationClickListener(this, 1))
        val stateObserverOnActionListener = LiveDataObserver(ActionDispatcher(15, this), 3)
        // The observer is attached before the coroutine below is launched.
        viewModel.verificationState.observe(this, stateObserverOnActionListener)
        // retry finishes before prepareEmailVerification starts because they are sequential calls
        // in one coroutine. viewModelScope cancels the coroutine when the view model is cleared,
        // not when this activity is recreated.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.retry()
            viewModel.prepareEmailVerification(email)
        }
    }
}
