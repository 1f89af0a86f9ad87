/*
 * Shows the screen where the user types the SMS code sent to a phone number, with the number and
 * country details passed in as Intent extras by start. onCreate injects the factories, builds the
 * view, gets the view model, reads the extras, shows the number and observes sendSmsCallback. Each
 * callback value updates the progress state and shows a message, and SMS_SUCCESS leaves the
 * screen. The view reports clicks through Listener while registered between onStart and onStop.
 * Those clicks send the typed code with the stored country fields to the view model, ask it to
 * resend the SMS, or go back to PhoneNumberActivity. Every method catches its own exceptions and
 * passes them to norlenorCatch, so none propagate to the framework.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.showSneakerFor
import com.norlenor.monsherifv2.lib.extensions.buildPhoneNumberToE164With
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import com.norlenor.monsherif.activities.view.MainActivity as Main
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity
import com.norlenor.sherif.R
import javax.inject.Inject

class PhoneNumberConfirmationActivity : BaseActivity(), PhoneNumberConfirmationMvc.Listener {
    /**
     * Passed to norlenorCatch so caught exceptions are labelled with this class.
     */
    private val TAG = "PhoneNumberConfirmationActivity"
    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Null until onCreate creates it, so every use goes through a safe call.
     */
    private var mViewMvc: PhoneNumberConfirmationMvc? = null
    private lateinit var phoneNumberConfirmationViewModel: PhoneNumberConfirmationViewModel
    /**
     * These fields keep their defaults until onCreate copies the Intent extras into them; the
     * click handlers later read them.
     */
    private var phoneNumber: String = ""
    private var isUpdate = false
    private var countryName: String = ""
    private var countryCode: String = ""
    private var countryFlag: Int = 0
    private var dialCode: String = ""

    companion object {

        /**
         * The extra keys written here must match the ones onCreate reads.
         */
        fun start(activity: Activity, phoneNumber: String, isUpdate: Boolean, countryName: String, countryCode: String, countryFlag: Int, dialCode: String) {
            try {
                val intent = Intent(activity, PhoneNumberConfirmationActivity::class.java)
                // The activity receives the number already converted by buildPhoneNumberToE164With
                // using countryCode, not the raw input.
                intent.putExtra("PHONE_NUMBER", phoneNumber.buildPhoneNumberToE164With(countryCode))
                intent.putExtra("UPDATE", isUpdate)
                intent.putExtra("COUNTRY_NAME", countryName)
                intent.putExtra("COUNTRY_CODE", countryCode)
                intent.putExtra("COUNTRY_FLAG", countryFlag)
                intent.putExtra("DIAL_CODE", dialCode)
                activity.startActivity(intent)
                // Called right after startActivity so the fade replaces the default transition for
                // this switch.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Finishing the caller keeps it off the back stack.
                activity.finish()
            } catch (e: Exception) { e.norlenorCatch("") }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Must run before mViewMvcFactory and mViewModelFactory are read; lateinit fields
            // throw if accessed before injection.
            getPresentationComponent().inject(this)
            mViewMvc = mViewMvcFactory.create(PhoneNumberConfirmationMvc::class.java)
            setContentView(mViewMvc?.getRootView())
            // Going through ViewModelProviders with this activity keeps the same view model across
            // configuration changes.
            phoneNumberConfirmationViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PhoneNumberConfirmationViewModel::class.java)
            // The `!!` here and on the three string extras below requires start to have supplied
            // them; a missing one throws, and the catch skips the rest of onCreate.
            phoneNumber = intent.getStringExtra("PHONE_NUMBER")!!
            isUpdate = intent.getBooleanExtra("UPDATE", false)
            countryName = intent.getStringExtra("COUNTRY_NAME")!!
            countryCode = intent.getStringExtra("COUNTRY_CODE")!!
            dialCode = intent.getStringExtra("DIAL_CODE")!!
            // 0 is the fallback when the extra is missing.
            countryFlag = intent.getIntExtra("COUNTRY_FLAG", 0)
            mViewMvc?.onPhoneNumberLoaded(phoneNumber)
            // Bound to this activity's lifecycle, so values are delivered only while it is started
            // and the observer is dropped on destroy.
            phoneNumberConfirmationViewModel.sendSmsCallback.observe(this, Observer {
                if (it != null) {
                    when (it) {
                        // showProgress swaps the validate and resend handlers for empty ones until
                        // a later value calls hideProgress.
                        PhoneNumberConfirmationCallback.LOADING -> {
                            mViewMvc?.showProgress()
                            showSneakerFor(TypeMessage.INFO, getString(R.string.loading), this)
                        }
                        PhoneNumberConfirmationCallback.SUCCESS -> {
                            mViewMvc?.hideProgress()
                            showSneakerFor(TypeMessage.SUCCESS, getString(R.string.success), this)
                        }
                        PhoneNumberConfirmationCallback.INTERNET_CONNECTION_PROBLEM -> {
                            mViewMvc?.hideProgress()
                            showSneakerFor(TypeMessage.WARNING, getString(R.string.server_error), this)
                        }
                        PhoneNumberConfirmationCallback.CODE_INCORRECT -> {
                            mViewMvc?.hideProgress()
                            showSneakerFor(TypeMessage.ERROR, getString(R.string.code_not_confirm), this)
                        }
                        PhoneNumberConfirmationCallback.PHONE_INCORRECT -> {
                            showSneakerFor(TypeMessage.WARNING, getString(R.string.form_validate_phone_number), this)
                        }
                        // Main is the import alias for MainActivity.
                        PhoneNumberConfirmationCallback.SMS_SUCCESS -> Main.start(this)
                    }
                }
            })
        } catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Registering here and unregistering in onStop means clicks reach this activity only
            // while it is visible.
            mViewMvc?.registerListener(this)
        } catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        } catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun onValidateClickListener(codeSms: String) {
        // The code is passed as typed, possibly empty, together with the number and country fields
        // taken from the Intent.
        try { phoneNumberConfirmationViewModel.onCodeSmsByUserInteractionReady(codeSms, phoneNumber, countryName, countryCode, countryFlag, dialCode) }
        catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun onSmsNotReceivedClicked() {
        try { phoneNumberConfirmationViewModel.sendAgainPhoneToServerToGetSms(phoneNumber) }
        catch (e: Exception) { e.norlenorCatch(TAG) }
    }

    override fun onUpdatePhoneNumberClicked() {
        // Passes isUpdate back to the number entry screen and finishes this one, so the user does
        // not return here with Back.
        try { PhoneNumberActivity.start(this, isUpdate); finish() }
        catch (e: Exception) { e.norlenorCatch(TAG) }
    }
}
