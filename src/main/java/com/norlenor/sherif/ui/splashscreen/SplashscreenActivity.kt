/*
 * Runs a fullscreen splash screen and the permission and consent helpers around it. onCreate
 * injects the activity's dependencies through the component, gets a SplashViewModel, builds a
 * SplashViewMvc, hides the status bar, and hands each of the three live data fields an observer.
 * On every resume it loads the logo and schedules a DelayedCallback 2000 ms later on a main-looper
 * Handler. Pending callbacks are cleared before each new post and again on destroy, so at most one
 * callback from this class is ever pending. The public helpers show a GPS-canceled dialog, check
 * the stored consent flag or ask for consent, and try to enable Bluetooth after telling the view
 * model to proceed.
 */
package com.norlenor.sherif.ui.splashscreen

import app.dialog.DialogBuilder
import app.dialog.DialogParams

import app.callbacks.ActionDispatcher
import app.callbacks.DelayedCallback
import app.callbacks.ResultHandler

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.m0_2

import app.prefs.RxSharedPreferences

import com.bumptech.glide.i_2
import com.karumi.dexter.DexterBuilder

import app.splash.FunctionObserver
import app.splash.SplashDialogClickListener
import app.splash.SplashEvents
import app.splash.SplashNavigator
import app.splash.SplashViewMvc
import app.splash.SplashViewModel

import observers.StateObserver

import app.result.ResultCallback

import app.support.CommonUtils

import app.base.BaseActivity

import app.consent.ConsentDialog

import app.dispatch2.SwitchingDelegate

import app.di.ActivityComponent

import app.location.FallDetector

import app.account.AccountRepository

import viewmodel.ViewModelMapFactory

import app.dispatch2.ViewModelProvider

import io.sentry.config.a_2

import app.prefs.SharedPreferencesWrapper

import com.norlenor.sherif.R

class SplashscreenActivity : BaseActivity(), SplashEvents {

    lateinit var viewMvcFactory: i_2

    lateinit var permissionRequest: DexterBuilder.Permission

    @JvmField
    var splashViewMvc: SplashViewMvc? = null

    lateinit var viewModel: SplashViewModel

    lateinit var viewModelFactory: ViewModelMapFactory

    @JvmField
    val missingPermissionDialogId = "CONST_MISSING_PERMISSION_DIALOG_ID"

    lateinit var permissionHelper: FallDetector

    lateinit var dialogHelper: RxSharedPreferences

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; results go to a ResultHandler built with 5 and this
     * activity.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(m0_2(3), ResultHandler(5, this))

    /**
     * Bound to the main looper, so the delayed splash callback runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    lateinit var dialogsManager: SwitchingDelegate

    lateinit var userRepository: AccountRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Called before super.onCreate and setContentView, because window features have to be
            // requested before any content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            val loader = getActivityComponent() as ActivityComponent
            // The next lines read viewModelFactory and viewMvcFactory, which this class never
            // assigns itself; if this call leaves them unset, the access throws and the catch
            // below ends onCreate.
            loader.injectSplashscreen(this)
            viewModel = ViewModelProvider(this, viewModelFactory)
                .get(SplashViewModel::class.java)
            setContentView(viewMvcFactory.a(SplashViewMvc::class.java).also { splashViewMvc = it }.rootView)

            // API 30 and above hides the status bar through the insets controller, skipping it if
            // the controller is null; older versions set FLAG_FULLSCREEN again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller: WindowInsetsController? = window.insetsController
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars())
                }
            } else {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
            // Navigation and dialog events both go through a FunctionObserver wrapping a
            // SplashNavigator, told apart by the tags 0 and 1.
            viewModel.navigationLiveData.e(this, FunctionObserver(SplashNavigator(this, 0), 0))
            viewModel.stateLiveData.e(this, StateObserver(5, this))
            viewModel.dialogLiveData.e(
                this,
                FunctionObserver(SplashNavigator(this, 1), 0)
            )

        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Drops the pending DelayedCallback, so it cannot fire against a destroyed activity.
            splashHandler.removeCallbacksAndMessages(null)
            viewModel.stateLiveData.i(this)
            viewModel.navigationLiveData.i(this)
            viewModel.dialogLiveData.i(this)
            splashViewMvc?.let {
                try {
                    it.rootView = null
                } catch (e: Exception) {
                    a_2.y(e)
                }
            }
            splashViewMvc = null
            // release() runs last, after the three live data fields have been given this activity
            // through i.
            viewModel.release()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Only forwards to super; permission results here are handled through permissionLauncher
     * instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        try {
            super.onResume()
            CommonUtils.printLine("ON RESUMED CALLED")
            splashViewMvc?.let { viewMvc ->
                try {
                    // The cast throws if logoSplashscreen is not an ImageView; the inner catch
                    // then also skips the scheduling below.
                    viewMvc.imageHelper.loadImage(
                        R.drawable.glide_placeholder,
                        viewMvc.findViewById(R.id.logoSplashscreen) as ImageView, true, false
                    )


                    // Clearing before posting stops callbacks from stacking. For example, if the
                    // activity is resumed, paused after 1 s and resumed again, the first callback
                    // is removed and the only one left fires 2000 ms after the second resume.
                    splashHandler.removeCallbacksAndMessages(null)
                    splashHandler.postDelayed(DelayedCallback(11, viewMvc), 2000L)

                } catch (e: Exception) {
                    a_2.y(e)
                }
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            splashViewMvc?.registerListener(this)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            splashViewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /**
     * Not wrapped in a try, so a failure while building or showing the dialog propagates to the
     * caller; Retry uses listener tag 1 and "continue without" uses tag 2.
     */
    fun showGpsCanceledDialog() {

        val builder = DialogBuilder(this)
        val params = builder.params as DialogParams
        params.title = params.context.getText(R.string.dialog_gps_canceled_title)
        params.message = params.context.getText(R.string.dialog_gps_canceled_message)

        val retry = SplashDialogClickListener(this, 1)
        params.positiveButtonText = params.context.getText(R.string.action_retry)
        params.positiveButtonListener = retry

        val cancel = SplashDialogClickListener(this, 2)
        params.negativeButtonText = params.context.getText(R.string.action_continue_without)
        params.negativeButtonListener = cancel

        builder.show()
    }

    /**
     * If c_2.n is non-null and its m, read as a SharedPreferencesWrapper, holds true for the
     * consent key, the callback gets true at once. A missing key defaults to false, so the
     * ConsentDialog is shown and its result is forwarded through ActionDispatcher tag 4. If the
     * cast throws, the exception is caught and the callback is never invoked.
     */
    fun checkRgpdConsent(callback: ResultCallback) {
        var accepted = false
        try {
            val helper = io.sentry.internal.debugmeta.c_2.n
            if (helper != null && (helper.m as SharedPreferencesWrapper).getBoolean("SHARED_PREF_HAS_ACCEPTED_RGPD_DIALOG", false)) {
                accepted = true
            }
            if (accepted) {
                callback.onResult(true)
            } else {
                val consentDialog = ConsentDialog()
                consentDialog.resultListener = ActionDispatcher(4, callback)
                consentDialog.Y(false)
                this.requireDialogsManager().showDialog(consentDialog, "")
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if dialogsManager was never injected.
     */
    fun requireDialogsManager(): SwitchingDelegate {
        return dialogsManager
    }

    fun enableBluetooth() {
        try {
            // proceed runs before the enable attempt, so the view model moves on even if enabling
            // Bluetooth fails.
            viewModel.proceed(this)
            try {
                // getDefaultAdapter returns null on devices without Bluetooth; the resulting
                // exception is caught here and does not affect the outer block.
                BluetoothAdapter.getDefaultAdapter().enable()
            } catch (e: Exception) {
                a_2.y(e)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

}
