/*
 * Defines the login view contract. The listener receives button clicks, and the activity calls the
 * other methods to show progress, errors and a picked email.
 */
package com.norlenor.monsherifv2.ui.login

import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface LoginMvc : ObservableViewMvc<LoginMvc.Listener> {

    interface Listener {
        fun onWantToRegisterClickListener()
        fun onValidateClickListenerWith(email: String, password: String)
        fun onPasswordForgetButtonPressed()
    }

    fun onError(errorRes: Int)
    fun showProgress()
    fun hideProgress()
    fun refreshViewElementAfterGoogleCallback(email: String)
}
