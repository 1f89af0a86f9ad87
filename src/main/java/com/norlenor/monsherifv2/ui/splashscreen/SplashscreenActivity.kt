/*
 * Runs the app's startup checks in a fixed order and then routes to the next screen. onResume may
 * show a one-time battery-optimisation prompt; otherwise it asks for runtime permissions through
 * Dexter and, once all are granted, tells the view. The view calls back onLogoDismissed, which
 * checks connectivity and asks the view model to check the location provider. The view model
 * answers through two observed LiveData streams, and a location-settings resolution returns
 * through onActivityResult. When data loading succeeds, the tutorial flag and the stored user
 * choose between the welcome, login and main screens.
 */
package com.norlenor.monsherifv2.ui.splashscreen

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.SharedPrefUtils
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.isBluetoothAvailable
import com.norlenor.monsherifv2.lib.isInternetAvailable
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import com.norlenor.monsherif.activities.view.MainActivity as Main
import com.norlenor.monsherifv2.ui.activities.Welcome
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.sherif.R

import javax.inject.Inject

/**
 * Acts both as the host screen and as the listener of its own view. Callbacks from the view are
 * received only between onStart and onStop, when the listener is registered.
 */
class SplashscreenActivity : BaseActivity(), SplashscreenActivityMvc.Listener {

    /**
     * Nullable so onDestroy can drop the view. Every use goes through ?. so calls after
     * destruction do nothing.
     */
    private var mViewMvc: SplashscreenActivityMvc? = null
    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory
    private lateinit var splashscreenViewModel: SplashscreenActivityViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Request code that ties the location-settings resolution dialog started from the observer to
     * the branch in onActivityResult. Both places must use this same value.
     */
    private val REQUEST_CHECK_SETTINGS: Int = 32432

    companion object {
        val TAG = com.norlenor.monsherifv2.ui.activities.SplashscreenActivity::class.java.simpleName
        /**
         * Replaces the calling activity with a fresh splash screen using a fade transition. The
         * caller is finished, so back navigation does not return to it.
         */
        fun start(activity: Activity) {
            try {
                val intent = Intent(activity, SplashscreenActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                activity.finish()
            } catch (e: Exception) {
                e.norlenorCatch(TAG)
            }
        }
    }

    /**
     * Injection must run before the view model and view factories are used, because both factories
     * are lateinit fields filled by inject(this). The observers are attached here so each
     * view-model result is handled only while this activity's lifecycle is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            getPresentationComponent().inject(this)
            splashscreenViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SplashscreenActivityViewModel::class.java)
            mViewMvc = mViewMvcFactory.create(SplashscreenActivityMvc::class.java)
            setContentView(mViewMvc?.getRootView())
//            Un observer defini permet à une classe de s'etre au courant de l'etat d'une donnée!
            splashscreenViewModel.locationProviderCallback.observe(this, Observer { resolver ->
                resolver.getContentIfNotHandled()?.let {
                    when (it) {
                        SplashscreenLocationProviderCallback.SUCCESS -> {
                            // Location settings already satisfy the request, so the view model
                            // goes on directly without showing any dialog.
                            splashscreenViewModel.onLocationProviderEnabled(this)
                        }
                        SplashscreenLocationProviderCallback.ERROR -> {
                            val exception = it.exception
                            // Non-resolvable errors fall through silently. Nothing else happens on
                            // this path, so the startup sequence stops here.
                            if (exception is ResolvableApiException) {
                                // Location settings are not satisfied, but this can be fixed
                                // by showing the user a dialog.
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                exception.startResolutionForResult(
                                    this,
                                    REQUEST_CHECK_SETTINGS
                                )
                            }
                        }
                    }
                }
            })
            splashscreenViewModel.getDataFromApiCallback.observe(this, Observer { resolver ->
                resolver.getContentIfNotHandled()?.let {
                    when (it) {
                        SplashscreenGetDataFromApiCallback.SUCCESS -> {

                            // Routing table: tutorial seen with a stored user goes to Main;
                            // tutorial seen without a user goes to LoginActivity; tutorial not
                            // seen goes to Welcome. In every branch finish() only marks the splash
                            // for removal, so the startActivity call after it still launches from
                            // this context.
                            if (SharedPrefUtils.hasSeenTutoriel())
                            {
                                finish()
                                if (SharedPreferencesManager.getNSPController().isExistUser()) {
                                    startActivity(Intent(this, Main::class.java))
                                } else {
                                    startActivity(Intent(this, LoginActivity::class.java))
                                }
                            }
                            else
                            {
                                finish()
                                startActivity(Intent(this, Welcome::class.java))
                            }
                        }
                        SplashscreenGetDataFromApiCallback.ERROR -> {
                            // Loading failed, so the app cannot continue. The only button closes
                            // the splash instead of retrying.
                            val dialog = MaterialDialog(this)
                            dialog.title(R.string.connexion_requise_titre)
                            dialog.message(R.string.connexion_requise_description)
                            dialog.positiveButton(android.R.string.ok, click = {
                                try {
                                    this.finish()
                                } catch (e: Exception) {
                                    ExceptionUtils(e)
                                }
                            })
                            dialog.show()
                        }
                    }
                }

            })
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The flag is written before the dialog is shown, so the prompt appears at
                    // most once for as long as that stored flag lasts. Devices below API 23 skip
                    // the check, because the power manager query used here needs that level.
                    if (!SharedPreferencesManager.getNSPController().hasSeenPopupBatteryOptimisation()) {

                        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                        // The prompt is only needed when the app is still subject to battery
                        // optimisation. If it is already exempt, the code falls through to the
                        // permission step.
                        if (!pm.isIgnoringBatteryOptimizations(applicationContext.packageName)) {
                            SharedPreferencesManager.getNSPController().putHasSeenPopupBatteryOptimisation()
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle(getString(android.R.string.dialog_alert_title))
                            builder.setMessage(
                                getString(R.string.msg_request_doze_failed_all)
                            ).setCancelable(false)
                            builder.setPositiveButton(
                                getString(android.R.string.ok)
                            ) { dialog, which ->
                                try {
                                    // Opens the per-app exemption request for this package. If
                                    // that intent throws, the catch opens the general optimisation
                                    // settings list instead, and both paths show the same toast.
                                    this.startActivity(
                                        Intent(
                                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                            Uri.parse("package:" + applicationContext.packageName)
                                        )
                                    )
                                    Toast.makeText(
                                        this,
                                        R.string.msg_request_doze_failed_all,
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                } catch (e: Exception) {
                                    this.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                                    Toast.makeText(
                                        this,
                                        R.string.msg_request_doze_failed_all,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                            }
                            val dialog = builder.create()
                            dialog?.show()
                            // Skips the permission step for this pass. When the user comes back
                            // from the settings screen, onResume runs again; the flag is now set,
                            // so it goes on to onBatteryOptimisationRemoved.
                            return
                        }
                    }
                }
            }
            catch (e: Exception) {
                // An error in the battery check is logged and does not block startup, because
                // execution still reaches the permission step below.
                ExceptionUtils(e)
            }
            onBatteryOptimisationRemoved()
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    /**
     * Asks for all runtime permissions the app lists and forwards to the view only when every one
     * of them is granted. Below API 23 the else branch goes straight to the view, since no runtime
     * request is made there.
     */
    private fun onBatteryOptimisationRemoved() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var listPermission = arrayListOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.WAKE_LOCK
                )
                // On API 29 and above the list is rebuilt with FOREGROUND_SERVICE added: twelve
                // entries instead of the eleven used from API 23 to 28, with the same other
                // permissions.
                if (Build.VERSION.SDK_INT > 28) {
                    listPermission = arrayListOf(
                        Manifest.permission.FOREGROUND_SERVICE,
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WAKE_LOCK
                    )
                }
                Dexter.withActivity(this).withPermissions(
                    listPermission
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        try {
                            // A single denied permission is enough to reach the dialog, whose only
                            // button closes the screen. The user cannot continue without granting
                            // the full list.
                            if (report.areAllPermissionsGranted()) {
                                mViewMvc?.onAllPermissionGranted()
                            } else {
                                val dialog = MaterialDialog(this@SplashscreenActivity)
                                dialog.title(R.string.permission_requises_titre)
                                dialog.message(R.string.permission_requises_description)
                                dialog.positiveButton(android.R.string.ok, click = {
                                    try {
                                        this@SplashscreenActivity.finish()
                                    } catch (e: Exception) {
                                        ExceptionUtils(e)
                                    }
                                })
                                dialog.show()
                            }
                        } catch (e: Exception) {
                            ExceptionUtils(e)
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>, token: PermissionToken
                    ) {
                        try {
                            // Continues the system request without showing any explanation, so the
                            // user simply sees the permission prompt again.
                            token.continuePermissionRequest()
                        } catch (e: Exception) {
                            ExceptionUtils(e)
                        }
                    }
                }
                ).onSameThread().check()
            } else {
                mViewMvc?.onAllPermissionGranted()
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Listener callback raised by the view once the logo has been dismissed. Without internet, the
     * app shows a dialog and closes instead of going on to the location check.
     */
    override fun onLogoDismissed() {
        try {
            if (!isInternetAvailable(this)) {
                val dialog = MaterialDialog(this)
                dialog.title(R.string.connexion_requise_titre)
                dialog.message(R.string.connexion_requise_description)
                dialog.positiveButton(android.R.string.ok, click = {
                    try {
                        this.finish()
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }
                })
                dialog.show()
            } else {
                //maybe it is huawei
                if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                    var builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.huawei_phone_detected_titre))
                    builder.setMessage(
                        getString(R.string.huawei_phone_detected_description))
                    builder.setPositiveButton(
                        getString(R.string.huawei_phone_detected_j_ai_compris),
                        { dialogInterface: DialogInterface, i: Int ->
                            try {
                                // The returned value is not used here; only the call itself is
                                // made before the location check.
                                isBluetoothAvailable(this)
                                splashscreenViewModel.checkForLocationProvider(this)
                            } catch (e: Exception) {
                                ExceptionUtils(e)
                            }
                        })
                    builder.show()
                } else {
                    isBluetoothAvailable(this)
                    splashscreenViewModel.checkForLocationProvider(this)
                }
            }
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // The listener is registered at start and removed in onStop. This pairing keeps view
            // callbacks such as onLogoDismissed from reaching a stopped activity.
            mViewMvc?.registerListener(this)
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            mViewMvc?.onDestroy()
            // Drops the view reference so later ?. calls become no-ops.
            mViewMvc = null
            // The view model is told separately because its cleanup here is tied to this
            // activity's destruction.
            splashscreenViewModel.onDestroy()
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    /**
     * super is called outside the try, so only the handling of this screen's own request code is
     * guarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode== REQUEST_CHECK_SETTINGS) {
                when (resultCode) {
                    // RESULT_OK means the user accepted the settings change, so it continues as in
                    // the SUCCESS case. Any other result reruns the provider check, which can show
                    // the resolution dialog again until location is enabled.
                    Activity.RESULT_OK -> {
                        splashscreenViewModel.onLocationProviderEnabled(this)
                    }
                    else -> {
                        splashscreenViewModel.checkForLocationProvider(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }
}
