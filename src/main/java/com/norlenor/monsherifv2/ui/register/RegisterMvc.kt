/*
 * Contract between the registration screen and its view: the view reports button clicks to
 * Listener objects, and the screen drives progress, error display and field prefill through the
 * remaining methods.
 */
package com.norlenor.monsherifv2.ui.register

import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface RegisterMvc: ObservableViewMvc<RegisterMvc.Listener> {

    interface Listener {
        fun onValidateClickListenerWith(firstName: String, lastName: String, email: String, password: String)
        fun onWantToLoginClickListener()
    }

    fun showProgress()
    fun hideProgress()
    fun onError(errorRes: Int)
    fun refreshEmailElementAfterGoogleCallback(email: String)
    fun refreshFirstNameElementAfterGoogleCallback(firstName: String)
    fun refreshLastNameElementAfterGoogleCallback(lastName: String)

}
