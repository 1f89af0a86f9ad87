package com.norlenor.sherif.ui.pro.resetpassword

import observers.ResetPasswordViewModel
import observers.UpdatePasswordCoroutine

/**
 * First step of the pro password reset (UpdatePasswordCoroutine label 0): keeps the link's token
 * and user (e-mail) on the view model, which then waits for the new password. The body runs in the
 * caller's coroutine (as AccountActivationViewModel.activateAccount runs its own).
 */
suspend fun resetPasswordCoroutine(viewModel: ResetPasswordViewModel, token: String, userToken: String) {
    UpdatePasswordCoroutine(viewModel, token, userToken, null).q(nd.t_2.a)
}
