package com.norlenor.sherif.ui.pro.resetpassword

import kotlinx.coroutines.coroutineScope
import observers.ResetPasswordViewModel
import observers.UpdatePasswordCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * First step of the pro password reset (UpdatePasswordCoroutine label 0): keeps the link's token
 * and user (e-mail) on the view model, which then waits for the new password.
 */
suspend fun resetPasswordCoroutine(viewModel: ResetPasswordViewModel, token: String, userToken: String) {
    coroutineScope {
        val body = UpdatePasswordCoroutine(viewModel, token, userToken, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body.invoke(this, continuation) }
    }
}
