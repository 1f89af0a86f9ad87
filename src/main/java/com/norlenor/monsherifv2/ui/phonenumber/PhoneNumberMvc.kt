/*
 * Defines the phone-number view: the activity drives progress and the country display, and
 * receives validate clicks and country picks through Listener.
 */
package com.norlenor.monsherifv2.ui.phonenumber

import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc
import com.mukesh.countrypicker.Country

interface PhoneNumberMvc : ObservableViewMvc<PhoneNumberMvc.Listener> {
    fun showProgress()
    fun hideProgress()
    fun onCountryUpdated(country: Country)

    interface Listener {
        fun onValidateClickListenerWith(phoneNumber: String)
        fun onUpdateCountrySelected(country: Country)
    }
}
