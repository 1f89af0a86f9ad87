/*
 * Inflates the confirmation layout and turns its clicks into Listener calls on every registered
 * listener. It reads the SMS code from et_code_sms at click time. showProgress replaces the
 * validate and resend handlers with empty ones, and hideProgress reinstalls the forwarding
 * handlers. Those handlers must stay identical to the ones set in init. tv_modify_phone_number is
 * never touched by showProgress, so it stays active during a request.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation

import android.app.Activity
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.sherif.R
import javax.inject.Inject

class PhoneNumberConfirmationMvcImpl @Inject constructor(
    val activity: Activity,
    val inflater: LayoutInflater,
    val actionBar: ActionBar?,
    val window: Window
    ) : BaseViewMvc<PhoneNumberConfirmationMvc.Listener>(), PhoneNumberConfirmationMvc {

    private val TAG = "PhoneNumberConfirmationMvcImpl"

    init {
        try {
            // Inflated without a parent; the activity attaches it through setContentView.
            rootView = inflater.inflate(R.layout.v2_activity_phone_number_confirmation, null, false)
            findViewById<TextView>(R.id.tv_modify_phone_number)?.setOnClickListener {
                for (listener in listeners) { listener.onUpdatePhoneNumberClicked() }
            }
            findViewById<TextView>(R.id.tv_modify_phone_number)?.setOnClickListener {
                for (listener in listeners) { listener.onUpdatePhoneNumberClicked() }
            }
            findViewById<TextView>(R.id.tv_validate)?.setOnClickListener {
                // The EditText is read when the button is clicked, so the latest typed code is
                // forwarded.
                for (listener in listeners) { listener.onValidateClickListener(findViewById<EditText>(R.id.et_code_sms)?.text.toString()) }
            }
            findViewById<Button>(R.id.bt_fail_sms)?.setOnClickListener {
                for (listener in listeners) { listener.onSmsNotReceivedClicked() }
            }
        } catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun onPhoneNumberLoaded(phoneNumber: String) {
        // Shows the number as the activity received it, in the form produced by
        // buildPhoneNumberToE164With.
        try { findViewById<TextView>(R.id.et_phone_number)?.text = phoneNumber }
        catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun showProgress() {
        try {
            // Buttons do nothing while a request is in progress
            findViewById<TextView>(R.id.tv_validate)?.setOnClickListener { }
            findViewById<Button>(R.id.bt_fail_sms)?.setOnClickListener { }
        } catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun hideProgress() {
        try {
            // Restore the button actions
            findViewById<TextView>(R.id.tv_validate)?.setOnClickListener {
                for (listener in listeners) { listener.onValidateClickListener(findViewById<EditText>(R.id.et_code_sms)?.text.toString()) }
            }
            findViewById<Button>(R.id.bt_fail_sms)?.setOnClickListener {
                for (listener in listeners) { listener.onSmsNotReceivedClicked() }
            }
        } catch (e: Exception) { e.norlenorCatch(TAG) }
    }
}
