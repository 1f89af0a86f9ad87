/*
 * Builds the login view once, in init. It inflates the layout, turns off the action bar's home,
 * title and logo, and attaches click handlers to the three buttons. Each handler loops over the
 * listeners registered at click time, so a click reaches the activity only while the activity is
 * registered. The login button also serves as the status display. showProgress and hideProgress
 * switch its indeterminate mode, onError puts it into its error state with a message, and the
 * Google callback fills the email field.
 */
package com.norlenor.monsherifv2.ui.login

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

class LoginMvcImpl @Inject constructor(
    val activity: Activity,
    val inflater: LayoutInflater,
    val actionBar: ActionBar?,
    val window: Window
) : BaseViewMvc<LoginMvc.Listener>(), LoginMvc {
    private val TAG = "LoginMvcImpl"

    init {
        try {
            // Inflated without a parent; the activity later sets this rootView as its content.
            rootView = inflater.inflate(R.layout.v2_activity_login_proto, null, false)
            actionBar?.setDisplayHomeAsUpEnabled(false)
            actionBar?.setDisplayShowHomeEnabled(false)
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayUseLogoEnabled(false)
            actionBar?.setHomeButtonEnabled(false)
            findViewById<Button>(R.id.buttonLaunchActivityRegister)?.setOnClickListener {
                for (listener in getListeners())
                    listener.onWantToRegisterClickListener()
            }
            findViewById<Button>(R.id.buttonLaunchActivityPassordForget)?.setOnClickListener {
                for (listener in getListeners())
                    listener.onPasswordForgetButtonPressed()
            }
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setOnClickListener {
                for (listener in getListeners()) {
                    // Both fields are read at click time. If a field is not found, ?.text is null,
                    // and toString() then yields the text "null" instead of an empty string.
                    listener.onValidateClickListenerWith(
                        findViewById<TextInputEditText>(
                            R.id.mailFieldForLogin
                        )?.text.toString(),
                        findViewById<TextInputEditText>(R.id.passwordFieldForLogin)?.text.toString()
                    )
                }
            }
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun showProgress() {
        try {
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setIndeterminateProgressMode(
                true
            )
            // With indeterminate mode on, progress goes to 0 and then to 50, so each call starts
            // the button's progress from a reset value.
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setProgress(0)
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setProgress(50)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun hideProgress() {
        try {
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setIndeterminateProgressMode(
                false
            )
            // Attaches the same login handler as init again, and it reads both fields when
            // clicked.
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setOnClickListener {
                for (listener in getListeners()) {
                    listener.onValidateClickListenerWith(
                        findViewById<TextInputEditText>(
                            R.id.mailFieldForLogin
                        )?.text.toString(),
                        findViewById<TextInputEditText>(R.id.passwordFieldForLogin)?.text.toString()
                    )
                }
            }
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    /**
     * Takes a string resource id, not a message text.
     */
    override fun onError(errorRes: Int) {
        try {
            setStatusResponse(errorRes)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    private fun setStatusResponse(statusCodeTextRes: Int) {
        try {
            // Sets a progress of -1 together with error text resolved from the given resource id.
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setProgress(-1)
            findViewById<CircularProgressButton>(R.id.buttonLogin)?.setErrorText(
                getString(
                    statusCodeTextRes
                )
            )
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun refreshViewElementAfterGoogleCallback(email: String) {
        try {
            // Only the email field changes; the password field keeps whatever was typed.
            findViewById<TextInputEditText>(R.id.mailFieldForLogin)?.setText(email)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }
}
