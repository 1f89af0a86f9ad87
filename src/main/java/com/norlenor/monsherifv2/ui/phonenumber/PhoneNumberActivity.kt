/*
 * Hosts the phone-number screen. After injection it builds the view through the view factory, gets
 * a PhoneNumberViewModel from the view model factory and observes its country and callback
 * LiveData. Country updates go straight to the view, while callback states become warning, info or
 * error banners and toggle the progress indicator. User actions arrive through the Listener
 * interface, which is registered only between onStart and onStop, and are forwarded to the view
 * model.
 */
package com.norlenor.monsherifv2.ui.phonenumber

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.norlenor.monsherifv2.lib.showSneakerFor
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import com.norlenor.sherif.R
import com.mukesh.countrypicker.Country
import javax.inject.Inject

class PhoneNumberActivity : BaseActivity(), PhoneNumberMvc.Listener {

    private val TAG = "PhoneNumberActivity"

    @Inject lateinit var mViewModelFactory : ViewModelFactory
    @Inject lateinit var mViewMvcFactory: ViewMvcFactory
    private var mViewMvc: PhoneNumberMvc? = null
    private lateinit var phoneNumberViewModel : PhoneNumberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Injection must run first, because the next lines read both lateinit factories.
            presentationComponent.inject(this)
            mViewMvc = mViewMvcFactory.create(PhoneNumberMvc::class.java)
            this.setContentView(mViewMvc?.rootView)
            // Scoped to this activity through the factory, so the same instance survives
            // configuration changes.
            phoneNumberViewModel = ViewModelProviders
                .of(this, mViewModelFactory)
                .get(PhoneNumberViewModel::class.java)

            phoneNumberViewModel.localCountry.observe(
                this,
                Observer {
                    if (it != null) mViewMvc?.onCountryUpdated(country = it)
                }
            )

            phoneNumberViewModel.phoneNumberCallback.observe(
                this,
                Observer { it ->
                    if (it != null)
                        // SUCCESS falls into the empty else branch, so this observer does nothing
                        // for it.
                        when (it) {
                            // An empty number and an incorrect number show the same validation
                            // message.
                            PhoneNumberCallback.PHONE_NUMBER_EMPTY -> showSneakerFor(TypeMessage.WARNING, getString(R.string.form_validate_phone_number), this)
                            PhoneNumberCallback.COUNTRY_CODE_EMPTY -> showSneakerFor(TypeMessage.WARNING, getString(R.string.form_validate_empty), this)
                            PhoneNumberCallback.PHONE_NUMBER_INCORRECT -> showSneakerFor(TypeMessage.WARNING, getString(R.string.form_validate_phone_number), this)
                            // Only LOADING shows the progress indicator and only
                            // INTERNET_CONNECTION_PROBLEM hides it. The validation warnings leave
                            // it as it is.
                            PhoneNumberCallback.LOADING -> {
                                mViewMvc?.showProgress()
                                showSneakerFor(TypeMessage.INFO, getString(R.string.loading), this)
                            }
                            PhoneNumberCallback.INTERNET_CONNECTION_PROBLEM -> {
                                mViewMvc?.hideProgress()
                                showSneakerFor(TypeMessage.ERROR, getString(R.string.server_error), this)
                            }
                            else -> {}
                    }
                }
            )

            // Asks the view model to fill localCountry, whose observer above hands the result to
            // the view.
            phoneNumberViewModel.loadCurrentCountry()
        } catch (e: Exception) {
            e.norlenorCatch(tag = TAG)
        }
    }


    override fun onStart() {
        try {
            super.onStart()
            // Paired with unregistration in onStop, so clicks and country picks reach this
            // activity only while it is started.
            mViewMvc?.registerListener(this)
        } catch (e: Exception) {
            e.norlenorCatch(tag = TAG)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            e.norlenorCatch(tag = TAG)
        }
    }

    override fun onValidateClickListenerWith(phoneNumber: String) {
        try {
            // Passes the raw typed number. Checking and saving are left to the view model, which
            // reports back through phoneNumberCallback.
            phoneNumberViewModel.onSaveCurrentCountryCalledWith(
                phoneNumber = phoneNumber,
                activity = this)
        } catch (e: Exception) {
            e.norlenorCatch(tag = TAG)
        }
    }

    override fun onUpdateCountrySelected(country: Country) {
        try {
            phoneNumberViewModel.onLocalCountryUpdated(country = country)
        } catch (e: Exception) {
            e.norlenorCatch(tag = TAG)
        }
    }

    companion object {
        /**
         * Opens this screen with the update flag stored under the "UPDATE" extra and applies a
         * fade transition. It then finishes the calling activity, so that activity is closed
         * rather than kept behind this one.
         */
        fun start(activity: Activity, update: Boolean) {
            try {
                Intent(activity, PhoneNumberActivity::class.java)
                        .also { intent ->
                            intent.putExtra("UPDATE", update)
                            activity.startActivity(intent)
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            activity.finish()
                        }
            } catch (e: Exception) {
                e.norlenorCatch(tag = "")
            }
        }
    }
}
