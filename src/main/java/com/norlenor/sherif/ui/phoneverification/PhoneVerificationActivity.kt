/*
 * Hosts the phone verification screen. onCreate takes the view factory, view-model factory and
 * dialogs manager from the activity component, builds the view, obtains the view model and
 * subscribes two PhoneVerificationObserver instances to its events and state streams. Lifecycle
 * callbacks then drive the view model's state: resume re-emits the current state or falls back to
 * NEED_PHONE_NUMBER, and back press resets it to NEED_PHONE_NUMBER. The activity listens to its
 * view only between onStart and onStop. Each callback catches its own exceptions and logs them
 * with Logger.w.
 */
package com.norlenor.sherif.ui.phoneverification

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import app.base.BaseActivity
import gi.Logger
import com.bumptech.glide.i_2 as f_2
import viewmodel.ViewModelMapFactory as ViewModelFactory
import app.di.ActivityComponent
import app.dispatch2.SwitchingDelegate as DialogsManager
import androidx.lifecycle.ViewModelProvider
import u8.StateEvent
import va.PhoneVerificationObserver
import va.PhoneVerificationState
import va.PhoneVerificationView
import va.PhoneVerificationViewModel
import va.PhoneVerificationViewMvc

class PhoneVerificationActivity : BaseActivity(), PhoneVerificationView {

    companion object {
        /**
         * Passed as the second argument of the events observer; the state observer gets 1 instead.
         */
        const val INITIAL_VALUE = 0
    }

    lateinit var mViewMvcFactory: f_2
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var phoneVerificationActivityViewModel: PhoneVerificationViewModel
    /**
     * Nullable so onDestroy can drop the view; every later use goes through ?., so after
     * destruction those calls do nothing.
     */
    private var viewMvc: PhoneVerificationViewMvc? = null
    lateinit var mDialogsManager: DialogsManager


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Window features must be requested before any content is set, so this runs ahead of
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            (getCompositionRoot() as ActivityComponent).also {
                mViewMvcFactory = it.createGlideComponents()
                mDialogsManager = it.fragmentManager
                mViewModelFactory = it.viewModelFactory
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            viewMvc = mViewMvcFactory.a(PhoneVerificationViewMvc::class.java)
            // ViewModelProvider scopes the view model to this activity, so the same instance comes
            // back after a configuration change.
            phoneVerificationActivityViewModel = ViewModelProvider(
                this,
                mViewModelFactory
            )[PhoneVerificationViewModel::class.java]
            setContentView(viewMvc?.rootView)

            phoneVerificationActivityViewModel.apply {
                events.observe(this@PhoneVerificationActivity, PhoneVerificationObserver(this@PhoneVerificationActivity,
                    INITIAL_VALUE
                ))
                state.observe(this@PhoneVerificationActivity,
                    PhoneVerificationObserver(this@PhoneVerificationActivity, 1
                    ))
            }

            // Start verification right away when the current user already has a phone number
            try {
                // Verification starts only when both the user value and its phone number are
                // non-null.
                phoneVerificationActivityViewModel.currentUser.value?.also {
                    it.phoneNumber?.also { phone ->
                        phoneVerificationActivityViewModel.verifyPhoneNumber(phone)
                    }
                }
            } catch (ex: Exception) {
                Logger.w(ex)
            }
        } catch (ex: Exception) {
            // A failure earlier in onCreate is only logged, and the lateinit fields assigned after
            // it stay unset; later callbacks that read them then throw and log in their own catch
            // blocks.
            Logger.w(ex)
        }
    }


    override fun onBackPressed() {
        try {
            phoneVerificationActivityViewModel.apply {
                try {
                    // Back press does not call super here; it wraps NEED_PHONE_NUMBER in a new
                    // StateEvent and sets it, which notifies the state observer.
                    state.value = StateEvent(PhoneVerificationState.NEED_PHONE_NUMBER)
                } catch (ex: Exception) {
                    Logger.w(ex)
                }
            }
        } catch (ex: Exception) {
            Logger.w(ex)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            phoneVerificationActivityViewModel.apply {
                // Removes the two observers registered in onCreate.
                events.removeObservers(this@PhoneVerificationActivity)
                state.removeObservers(this@PhoneVerificationActivity)
            }
            viewMvc?.also {
                try {
                    it.rootView = null
                } catch (ex: Exception) {
                    Logger.w(ex)
                }
            }
            viewMvc = null
        } catch (ex: Exception) {
            Logger.w(ex)
        }

    }

    override fun onResume() {
        try {
            super.onResume()
            phoneVerificationActivityViewModel.apply {
                try {
                    // Re-sets the state so observers are notified again on resume. For example,
                    // StateEvent(X) becomes a new StateEvent(X), while a null state or inner value
                    // becomes StateEvent(NEED_PHONE_NUMBER).
                    state.value = StateEvent(
                        if (state.value?.value != null) {
                            state.value!!.value
                        } else {
                            PhoneVerificationState.NEED_PHONE_NUMBER
                        }
                    )
                } catch (ex: Exception) {
                    Logger.w(ex)
                }
            }
        } catch (ex: Exception) {
            Logger.w(ex)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Paired with the unregister in onStop, so the activity receives view callbacks only
            // while started.
            viewMvc?.registerObserver(this)
        } catch (ex: Exception) {
            Logger.w(ex)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.unregisterObserver(this)
        } catch (ex: Exception) {
            Logger.w(ex)
        }
    }

    /**
     * Returns the manager assigned in onCreate; calling it before that assignment throws because
     * the field is lateinit.
     */
    fun getDialogsManager(): DialogsManager {
        return mDialogsManager
    }
}
