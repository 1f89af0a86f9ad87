/*
 * Handles a password reset link opened in this activity. The last path segment of the intent URI
 * is taken as the token and the one before it as the email, and resetPasswordCoroutine is launched
 * with them on Dispatchers.IO in the view model's scope. Without a URI, or with fewer than three
 * path segments, it posts UNABLE_TO_UPDATING_PASSWORD to the view model's result instead, which
 * StateObserver(0, this) receives.
 */
package com.norlenor.sherif.ui.pro.resetpassword

import android.os.Bundle
import app.account.AccountRepository
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.binding.AccountActivationBinding
import events.Event
import app.di.ActivityComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.printLine
import observers.ButtonServiceState as PasswordUpdateState
import observers.ResetPasswordViewModel as ResetPasswordProViewModel
import observers.StateObserver
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelMapFactory

class ActivityResetPasswordPro : BaseActivity() {

    lateinit var mViewModelFactory: ViewModelMapFactory
    lateinit var binding: AccountActivationBinding
    lateinit var viewModelResetPasswordPro: ResetPasswordProViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Both are vals assigned only in the branch that has enough path segments.
            val receivedToken: String
            val emailToUpdatePassword: String
            val activityComponent = component() as ActivityComponent
            val accountRepository =
                activityComponent.appComponent.userRepositoryProvider.get() as AccountRepository
            mViewModelFactory = activityComponent.getViewModelFactory()
            binding = AccountActivationBinding.inflateResetPassword(layoutInflater)
            setContentView(binding.root)

            viewModelResetPasswordPro = ViewModelProvider(this, mViewModelFactory)
                .get(ResetPasswordProViewModel::class.java) as ResetPasswordProViewModel

            // Registered before either outcome below, so a posted failure event reaches this
            // observer once the activity is started.
            viewModelResetPasswordPro.result.observe(this@ActivityResetPasswordPro,
                StateObserver(0, this@ActivityResetPasswordPro))

            if (intent.data == null) {
                try {
                    // postValue hands the value to the main thread later rather than setting it at
                    // once.
                    viewModelResetPasswordPro.result.postValue(Event(PasswordUpdateState.UNABLE_TO_UPDATING_PASSWORD))
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            } else {
                // Needs at least three segments: [p, e, t] gives token t and email e, while [e, t]
                // is rejected.
                if (intent.data?.pathSegments!!.size > 2) {
                    receivedToken = intent.data?.pathSegments!!.last()
                    emailToUpdatePassword =
                        intent.data?.pathSegments!![intent.data?.pathSegments!!.size - 2]
                    printLine("Token to update user password received")
                    val viewModel = viewModelResetPasswordPro
                    // viewModelScope keeps the work running across activity recreation and cancels
                    // it when the view model is cleared; Dispatchers.IO keeps it off the main
                    // thread.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        resetPasswordCoroutine(
                            viewModel,
                            receivedToken,
                            emailToUpdatePassword
                        )
                    }

                } else {
                    try {
                        viewModelResetPasswordPro.result.postValue(Event(PasswordUpdateState.UNABLE_TO_UPDATING_PASSWORD))
                    } catch (e: Exception) {
                        io.sentry.config.a_2.y(e)
                    }
                }
            }

        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }


    override fun onDestroy() {
        try {
            super.onDestroy()
            // If onCreate failed before this lateinit was set, the access throws and the catch
            // below takes it.
            viewModelResetPasswordPro.result.removeObservers(this)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
