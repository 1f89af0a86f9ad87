/*
 * Runs the registration screen. It builds a RegisterMvc view through the injected factory, obtains
 * a RegisterViewModel, and turns the view model's LiveData into view updates and notices. The view
 * reports clicks through the Listener methods, which this activity forwards either to the view
 * model or to LoginActivity. Listener registration is tied to onStart/onStop, so clicks reach the
 * activity only while it is started. Each lifecycle and listener method catches exceptions and
 * hands them to norlenorCatch.
 */
package com.norlenor.monsherifv2.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.showSneakerFor
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity
import com.norlenor.sherif.R
import javax.inject.Inject

class RegisterActivity : BaseActivity(), RegisterMvc.Listener {

    companion object {
        /**
         * Log tag passed to norlenorCatch by every catch block in this activity.
         */
        private var TAG = "RegisterActivity"

        /**
         * Opens the register screen and finishes the calling activity, so back does not return to
         * it. Exceptions go to norlenorCatch instead of propagating.
         */
        fun start(activity: Activity) {
            try {
                activity.startActivity(Intent(activity, RegisterActivity::class.java))
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                activity.finish()
            } catch (e: Exception) {
                norlenorCatch(e, TAG)
            }
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Nullable because it is assigned only in onCreate; every later use goes through ?. so calls
     * become no-ops if creation failed before assignment.
     */
    private var mViewMvc: RegisterMvc? = null

    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory

    private lateinit var registerViewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Injection must run before the factories are read on the next lines; otherwise the
            // lateinit access throws and onCreate stops in the catch.
            presentationComponent.inject(this)
            mViewMvc = mViewMvcFactory.create(RegisterMvc::class.java)
            setContentView(mViewMvc?.rootView)
            // Scoped to this activity, so the same view model instance and its LiveData outlive
            // configuration changes.
            registerViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RegisterViewModel::class.java)
            // Observing with this lifecycle means states are delivered only while the activity is
            // started, and the observer is dropped on destroy.
            registerViewModel.registerCallback.observe(this, Observer {
                when (it) {
                    // On success the phone number screen opens and this activity finishes, so back
                    // does not return to the form.
                    RegisterCallback.SUCCESS -> {
                        mViewMvc?.hideProgress()
                        PhoneNumberActivity.start(this, false)
                        finish()
                    }
                    RegisterCallback.INCORRECT_IDENTIFIANT -> {
                        mViewMvc?.hideProgress()
                        showSneakerFor(TypeMessage.ERROR,
                                getString(R.string.mail_or_password_wrong), this@RegisterActivity)
                    }
                    // LOADING is the only state that shows progress; every other state hides it
                    // before showing its notice.
                    RegisterCallback.LOADING -> {
                        mViewMvc?.showProgress()
                        showSneakerFor(TypeMessage.INFO,
                                getString(R.string.loading), this@RegisterActivity)
                    }
                    RegisterCallback.INTERNET_CONNECTION_PROBLEM -> {
                        mViewMvc?.hideProgress()
                        showSneakerFor(TypeMessage.ERROR,
                                getString(R.string.server_error), this@RegisterActivity)
                    }
                }
            })
            // Null values are ignored; a non-null value is a string resource id that the view
            // shows as the button's error text.
            registerViewModel.registerStatusCodeErrorCallback.observe(this, Observer {
                it?.let {
                    mViewMvc?.onError(it)
                }
            })
            // Each field is prefilled only when the matching static value on LoginActivity is
            // non-empty; this runs on every onCreate, so a recreated activity applies it again.
            if (LoginActivity.emailFromGoogle != "") mViewMvc?.refreshEmailElementAfterGoogleCallback(LoginActivity.emailFromGoogle)
            if (LoginActivity.firstNameFromGoogle != "") mViewMvc?.refreshFirstNameElementAfterGoogleCallback(LoginActivity.firstNameFromGoogle)
            if (LoginActivity.lastNameFromGoogle != "") mViewMvc?.refreshLastNameElementAfterGoogleCallback(LoginActivity.lastNameFromGoogle)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            mViewMvc?.registerListener(this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this@RegisterActivity)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onValidateClickListenerWith(firstName: String, lastName: String, email: String, password: String) {
        try {
            // Nothing is returned here; the outcome arrives later through the registerCallback
            // observer above.
            registerViewModel.registerCalledWith(firstName, lastName, email, password, this@RegisterActivity)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onWantToLoginClickListener() {
        try {
            LoginActivity.start(this@RegisterActivity)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }


}
