/*
 * Builds the registration view: it inflates the layout, turns off the action bar's home, title and
 * logo elements, and wires both buttons so each click fans out to every registered Listener. The
 * register button is a CircularProgressButton whose progress value selects its look. showProgress
 * turns on indeterminate mode at 50, onError sets -1 with error text, and hideProgress leaves
 * indeterminate mode and binds the click again. The prefill methods write given text into the name
 * and email fields. Every method catches exceptions and passes them to norlenorCatch.
 */
package com.norlenor.monsherifv2.ui.register

import android.app.Activity
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.ActionBar
import com.dd.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.sherif.R
import javax.inject.Inject

/**
 * Created through constructor injection; when actionBar is null, the bar setup in init is skipped.
 */
class RegisterMvcImpl
@Inject constructor(
    val activity: Activity,
    val inflater: LayoutInflater,
    val actionBar: ActionBar?,
    val window: Window): BaseViewMvc<RegisterMvc.Listener>(), RegisterMvc {

    private val TAG = "LoginMvcImpl"

    init {
        try {
            // Inflated with no parent and not attached; the activity installs it with
            // setContentView.
            rootView = inflater.inflate(R.layout.v2_activity_register_proto, null, false)
            actionBar?.setDisplayHomeAsUpEnabled(false)
            actionBar?.setDisplayShowHomeEnabled(false)
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayUseLogoEnabled(false)
            actionBar?.setHomeButtonEnabled(false)
            // If the button is absent from the layout, ?. skips the listener and the click simply
            // does nothing.
            findViewById<Button>(R.id.buttonLaunchActivityConnection)
                ?.setOnClickListener {
                    // With no listeners registered (before onStart or after onStop), the click has
                    // no effect.
                    for (listeners in getListeners()) {
                        listeners.onWantToLoginClickListener()
                    }
                }
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setOnClickListener {
                    for (listeners in getListeners()) {
                        // The four fields are read when the button is clicked, not at init, so the
                        // latest input is sent in first name, last name, email, password order.
                        listeners.onValidateClickListenerWith(
                            findViewById<TextInputEditText>(R.id.firstNameFieldForRegister)?.text.toString(),
                            findViewById<TextInputEditText>(R.id.lastNameFieldForRegister)?.text.toString(),
                            findViewById<TextInputEditText>(R.id.mailFieldForRegister)?.text.toString(),
                            findViewById<TextInputEditText>(R.id.passwordFieldForRegister)?.text.toString()
                        )
                    }
                }
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun showProgress() {
        try {
            // The progress is set to 0 before 50, so each call passes through the idle value even
            // after an earlier error value of -1.
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setIndeterminateProgressMode(true)
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setProgress(0)
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setProgress(50)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun hideProgress() {
        try {
            // The progress value is left as it is, so a later onError can still switch the button
            // to its error display.
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setIndeterminateProgressMode(false)
            // Re-attach the register click handler once the progress state ends
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setOnClickListener {
                    for (listeners in getListeners()) {
                        listeners.onValidateClickListenerWith(
                            findViewById<TextInputEditText>(R.id.firstNameFieldForRegister)?.text.toString(),
                            findViewById<TextInputEditText>(R.id.lastNameFieldForRegister)?.text.toString(),
                            findViewById<TextInputEditText>(R.id.mailFieldForRegister)?.text.toString(),
                            findViewById<TextInputEditText>(R.id.passwordFieldForRegister)?.text.toString()
                        )
                    }
                }
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onError(errorRes: Int) {
        try {
            // errorRes is handed on unchanged and resolved as a string resource id in
            // setStatusResponse.
            setStatusResponse(errorRes)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    private fun setStatusResponse(statusCodeTextRes: Int) {
        try {
            // -1 puts the button in its error state before the text for that state is set.
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setProgress(-1)
            findViewById<CircularProgressButton>(R.id.buttonRegister)
                ?.setErrorText(getString(statusCodeTextRes))
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun refreshEmailElementAfterGoogleCallback(email: String) {
        try {
            // setText replaces whatever the user had typed; a missing field makes this a no-op.
            findViewById<TextInputEditText>(R.id.mailFieldForRegister)
                ?.setText(email)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun refreshFirstNameElementAfterGoogleCallback(firstName: String) {
        try {
            // Same overwrite rule as the email prefill, applied to the first name field.
            findViewById<TextInputEditText>(R.id.firstNameFieldForRegister)
                ?.setText(firstName)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun refreshLastNameElementAfterGoogleCallback(lastName: String) {
        try {
            // Same overwrite rule as the email prefill, applied to the last name field.
            findViewById<TextInputEditText>(R.id.lastNameFieldForRegister)
                ?.setText(lastName)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

}
