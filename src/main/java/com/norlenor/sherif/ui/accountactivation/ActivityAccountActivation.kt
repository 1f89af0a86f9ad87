/*
 * Handles an account-activation deep link. It builds the view binding and view model, watches the
 * view model's status with a StateObserver, then reads the link's path to get a token and an id.
 * When both are present, the view model's activateAccount runs on the IO dispatcher. Otherwise an
 * UNABLE_TO_ACTIVATE_ACCOUNT event is posted to the same status, so one observer handles both
 * outcomes. Each lifecycle step is wrapped so that an exception goes to a_2.y instead of
 * propagating.
 */
package com.norlenor.sherif.ui.accountactivation

import app.activation.AccountActivationViewModel
import app.activation.ActivationError
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.binding.AccountActivationBinding
import app.di.ActivityComponent
import events.Event
import io.sentry.config.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.StateObserver
import app.support.CommonUtils
import app.dispatch2.m_2
import viewmodel.ViewModelMapFactory

class ActivityAccountActivation : BaseActivity() {


    /**
     * Set only in onCreate from the activity component; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactory : ViewModelMapFactory

    lateinit var viewModelAccountActivation: AccountActivationViewModel

    lateinit var binding: AccountActivationBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)

            val activityComponent: ActivityComponent = getActivityComponent() as ActivityComponent
            // instantiates the account repository for this screen
            activityComponent.appComponent.userRepositoryProvider.get()
            mViewModelFactory = activityComponent.getViewModelFactory()

            binding = AccountActivationBinding.inflateAccountActivation(layoutInflater)

            setContentView(binding.root)

            viewModelAccountActivation = m_2(this, mViewModelFactory).Q(AccountActivationViewModel::class.java)

            // The observer is attached before the link is handled, so an error event posted below
            // is delivered once the activity is started.
            viewModelAccountActivation.status.observe(this, StateObserver(1, this))

            val appLinkIntent: Intent = intent
            val appLinkData: Uri? = appLinkIntent.data

            if (appLinkData != null) {
                val segments: MutableList<String> = appLinkData.pathSegments
                // Needs at least three segments. For a path like /x/42/abc the segments are [x,
                // 42, abc], giving token abc and id 42; a two-segment path such as /42/abc is
                // treated as invalid.
                if(segments.size > 2){
                    val token = segments.last()
                    val id = segments[segments.size - 2]
                    logging.printLine("Token to update user password received")
                    try {
                        // activates the account in the background
                        viewModelAccountActivation.viewModelScope.launch(Dispatchers.IO) {
                            viewModelAccountActivation.activateAccount(token, id)
                        }
                    } catch (ex: Exception) {
                        a_2.y(ex)
                    }

                }else{
                    try {
                        // postValue hands the event to the main thread, so the observer receives
                        // it whichever thread posts it.
                        viewModelAccountActivation.status.postValue(Event(ActivationError.UNABLE_TO_ACTIVATE_ACCOUNT))
                    }catch (ex:Exception){
                        a_2.y(ex)
                    }
                }
            }else{
                try {
                    viewModelAccountActivation.status.postValue(Event(ActivationError.UNABLE_TO_ACTIVATE_ACCOUNT))
                }catch (ex:Exception){
                    a_2.y(ex)
                }
            }

        }catch (ex:Exception){
            a_2.y(ex)
        }

    }


    override fun onDestroy() {
        try {
            super.onDestroy()

            viewModelAccountActivation.status.removeObservers(this)
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }
}
