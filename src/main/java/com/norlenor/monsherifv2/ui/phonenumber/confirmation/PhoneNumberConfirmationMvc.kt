/*
 * Contract between the confirmation view and its controller: the activity calls the three display
 * methods, and the view reports clicks through Listener.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation

import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface PhoneNumberConfirmationMvc : ObservableViewMvc<PhoneNumberConfirmationMvc.Listener> {

    fun onPhoneNumberLoaded(phoneNumber: String)
    fun showProgress()
    fun hideProgress()

    interface Listener {
        fun onValidateClickListener(codeSms: String)
        fun onSmsNotReceivedClicked()
        fun onUpdatePhoneNumberClicked()
    }
}
