/*
 * Drives the login screen: it builds the view from an injected factory and wires it to a
 * LoginViewModel. It turns the view model's LoginCallback values and error resource ids into
 * progress changes, messages or navigation. Clicks on the view reach the activity through
 * LoginMvc.Listener, which is registered only between onStart and onStop, and are passed on to the
 * view model or to other screens. A GoogleApiClient is also built in onCreate. Once it connects,
 * it opens an email hint picker whose result lands in onActivityResult, which stores the picked
 * names and email in the companion and fills the email field.
 */
package com.norlenor.monsherifv2.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.norlenor.monsherif.activities.view.ForgotPasswordActivity
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.showSneakerFor
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity
import com.norlenor.monsherifv2.ui.register.RegisterActivity
import com.norlenor.sherif.R

import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginMvc.Listener,
        GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Obtained in onCreate from ViewModelProviders, so it must not be read before onCreate has
     * run.
     */
    private lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Built in callGoogleApi; it stays null until then, or if building threw.
     */
    private var mCredentialsClient: GoogleApiClient? = null

    companion object {
        private var TAG = "LoginActivity"
        /**
         * Empty until a hint is picked. The names are reset to empty when a later credential
         * lacks them.
         */
        var firstNameFromGoogle: String = ""
        var lastNameFromGoogle: String = ""
        /**
         * Companion fields belong to the class, not to an instance, so these values outlive this
         * activity being finished and any other class can read them.
         */
        var emailFromGoogle: String = ""

        /**
         * Launches the login screen from the given activity; any exception raised on the way is
         * passed to norlenorCatch instead of being thrown.
         */
        fun start(activity: Activity) {

            try {
                // Runs the transition after launching, and finishes the caller, so it does not
                // stay on the back stack.
                activity.apply {
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        )
                    )
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            } catch (e: Exception) {
                norlenorCatch(e, TAG)
            }
        }
    }

    //=====================================
    //========== Fields
    //=====================================
    private var mViewMvc: LoginMvc? = null

    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // Injection must come before the next lines: mViewMvcFactory and mViewModelFactory are
            // lateinit, and reading them before injection throws.
            presentationComponent.inject(this)

            mViewMvc = mViewMvcFactory.create(LoginMvc::class.java)
            // The content view comes from the factory-built view; the activity inflates no layout
            // itself.
            setContentView(mViewMvc?.getRootView())

            // ViewModelProviders keys the instance to this activity, so a view model it already
            // holds for the activity is returned instead of a new one.
            loginViewModel = ViewModelProviders.of(
                    this,
                    mViewModelFactory
            ).get(LoginViewModel::class.java)

            // The observer is bound to this activity's lifecycle, so values arrive only while the
            // activity is at least started. All four LoginCallback values are handled: LOADING
            // shows progress and an info message, the two failures hide progress and show an error
            // message, and SUCCESS moves on.
            loginViewModel.loginCallback.observe(this, Observer { it ->
                it?.let {
                    when (it) {
                        LoginCallback.SUCCESS -> {
                            mViewMvc?.hideProgress()
                            // Opens PhoneNumberActivity, passing false, then finishes so the login
                            // screen is not left on the back stack.
                            PhoneNumberActivity.start(this, false)
                            finish()
                        }
                        LoginCallback.LOADING -> {
                            mViewMvc?.showProgress()
                            showSneakerFor(
                                TypeMessage.INFO,
                                this@LoginActivity.getString(R.string.loading), this
                            )
                        }
                        LoginCallback.INCORRECT_IDENTIFIANT -> {
                            mViewMvc?.hideProgress()
                            showSneakerFor(
                                TypeMessage.ERROR,
                                this@LoginActivity.getString(R.string.mail_or_password_wrong), this
                            )
                        }
                        LoginCallback.INTERNET_CONNECTION_PROBLEM -> {
                            mViewMvc?.hideProgress()
                            showSneakerFor(
                                TypeMessage.ERROR,
                                this@LoginActivity.getString(R.string.server_error), this
                            )
                        }
                    }
                }
            })

            // Emitted values are used as string resource ids, and LoginMvc.onError shows the
            // matching text on the login button.
            loginViewModel.loginStatusCodeErrorCallback.observe(this, Observer {
                it?.let {
                    mViewMvc?.onError(it)
                }
            })

            // Runs last, after the view exists, because the Google result path writes into
            // mViewMvc.
            callGoogleApi()
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // This call pairs with the one in onStop, so view clicks reach this activity only
            // while it is started.
            mViewMvc?.registerListener(this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onValidateClickListenerWith(email: String, password: String) {
        try {
            // The outcome is not returned here. It arrives later through the loginCallback and
            // loginStatusCodeErrorCallback observers set in onCreate.
            loginViewModel.loginCalledWith(email, password, this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onWantToRegisterClickListener() {
        try {
            RegisterActivity.start(this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onPasswordForgetButtonPressed() {
        try {
            ForgotPasswordActivity.newInstance(this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    //=======================
    //==== Google
    //=======================

    private fun callGoogleApi() {
        try {
            // enableAutoManage ties the client's connect and disconnect to this activity's
            // lifecycle, so connect() is never called explicitly, and a successful connection is
            // reported to onConnected.
            mCredentialsClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API)
                    .addApi(Auth.CREDENTIALS_API)
                    .build()
        } catch (e: Exception) {
            // Failures while building go to ExceptionUtils, and mCredentialsClient stays null.
            ExceptionUtils(e)
        }
    }

    /**
     * Called by the client when it connects, and opens the hint picker at that point.
     */
    override fun onConnected(bundle: Bundle?) {
        try {
            // Request email addresses for hints.
            val hintBuilder = HintRequest.Builder()
                    .setEmailAddressIdentifierSupported(true)
                    .build()
            val intent = Auth.CredentialsApi.getHintPickerIntent(mCredentialsClient, hintBuilder)
            // The picker's result comes back to onActivityResult under googleApiBackCode. The
            // three zeros leave the flag mask, flag values and extra flags unset.
            startIntentSenderForResult(intent.intentSender, googleApiBackCode, null, 0, 0, 0)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    override fun onConnectionSuspended(cause: Int) {}

    //this callback is for google Apis
    private var googleApiBackCode: Int = 36768

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, or with no data, are ignored, and the stored values
        // and the email field stay unchanged.
        if (requestCode == googleApiBackCode && data != null) {
            val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            if (credential != null) {
                firstNameFromGoogle = credential.givenName?.toString() ?: ""
                lastNameFromGoogle = credential.familyName?.toString() ?: ""
                // The email always replaces the previous value, as the optional names above do.
                emailFromGoogle = credential.id
                // Only the email field is filled; the names are only stored in the companion.
                mViewMvc?.refreshViewElementAfterGoogleCallback(emailFromGoogle)
            }
        }
    }
}
