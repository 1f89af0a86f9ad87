/*
 * Runs the startup sequence behind a splash screen and then opens either the main screen or the
 * login screen. On API 23+, a resume may first show a one-time battery-optimisation dialog. After
 * that, startup begins once per activity instance: runtime permissions are requested, the logo
 * slides away, internet access is checked, location settings are checked, and onAnalyseDone loads
 * points of interest, sets up the managers, runs database migration and requests app settings. The
 * settings callbacks store the result and call setAction, which loads category data into
 * EmergencyMap.emergencyCategory before choosing the next screen. Each step starts the next one
 * from a callback, so a dialog that calls finish() ends the chain there.
 */
package com.norlenor.monsherifv2.ui.activities

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import butterknife.ButterKnife

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.norlenor.monsherif.controllers.SharedPreferencesController
import com.norlenor.monsherif.interfaces.RetrofitResponse
import com.norlenor.monsherif.modals.app.Settings
import com.norlenor.monsherif.modals.database.DBMigration
import com.norlenor.monsherif.modals.database.DBSettingApp
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.LogUtils
import com.norlenor.monsherifv2.Objects.Category
import com.norlenor.monsherifv2.emergencymap.datacall.GetAllPOI
import com.norlenor.monsherifv2.lib.QueriesGetObject
import com.norlenor.monsherifv2.lib.getWidthOfScreen
import com.norlenor.monsherifv2.lib.isBluetoothAvailable
import com.norlenor.monsherifv2.lib.isInternetAvailable
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider
import com.norlenor.monsherifv2.lib.location.LocationUpdateType
import com.norlenor.monsherifv2.ui.fragment.EmergencyMap
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.sherif.R

import java.util.HashMap

import kotlinx.android.synthetic.main.v2_activity_splashscreen.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response
import com.norlenor.monsherif.activities.view.MainActivity as Main

class SplashscreenActivity : AppCompatActivity(), RetrofitResponse {

    /**
     * Null until initManager runs inside onAnalyseDone; the settings request below is made through
     * it with a safe call.
     */
    private var mAppManager: AppManager?                            = null
    /**
     * Null until initManager runs; setMigration and onStatusResponse dereference it with !!, so
     * both depend on initManager having run first.
     */
    private var mDBManager: DBManager?                              = null
    /**
     * Filled by setController and passed with !! to the migration controller, so setController
     * must run before setMigration.
     */
    private var mSharedPreferencesController: SharedPreferencesController? = null

    /**
     * Makes startup begin only once per activity instance, even though onResume runs again after
     * every dialog or settings screen the user returns from.
     */
    private var mStartupStarted = false

    companion object {
        /**
         * Used as the log tag when a settings request fails.
         */
        val TAG = SplashscreenActivity::class.java.simpleName
        /**
         * Ties the location-settings resolution dialog started in createLocationRequest to its
         * result in onActivityResult.
         */
        private const val REQUEST_CHECK_SETTINGS = 1001
    }

    /**
     * Asks for high accuracy with updates every 10 s and at most every 5 s. Startup moves on to
     * onAnalyseDone on success, after the resolution dialog, or on an unresolvable failure.
     */
    fun createLocationRequest() {
        // Intervals are in milliseconds: interval 10000 is 10 s and fastestInterval 5000 is 5 s.
        val mLocationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Create LocationSettingsRequest object using location request
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)

        // The check only compares device settings against the request; no location updates are
        // started here.
        val settingsClient = LocationServices.getSettingsClient(this)
        val locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build())
       // Check if the device`s location settings are adequate for the app`s needs using the addOnSuccessListener() and addOnFailureListener() methods.

        locationSettingsResponseTask.addOnSuccessListener {locationSettingsResponse ->
            // All location settings are satisfied.
            onAnalyseDone()
        }

        // A ResolvableApiException means the user could fix the settings from a system dialog.
        // That dialog is started here, and its result comes back in onActivityResult.
        locationSettingsResponseTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException){
                // Location settings are not satisfied; the system dialog is offered
                try {
                    // The system dialog's outcome comes back to onActivityResult with
                    // REQUEST_CHECK_SETTINGS; if launching it throws, the error is recorded and
                    // startup continues without it.
                    exception.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                } catch (e: Exception) {
                    ExceptionUtils(e)
                    onAnalyseDone()
                }
            } else {
                onAnalyseDone()
            }
        }    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code continues startup, so the flow goes on whether the user turned location
        // on or declined.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            onAnalyseDone()
        }
    }

    /**
     * Last step of the permission stage, also called directly below API 23. Posts to the main
     * looper so the animation is created on the UI thread even when called from a permission
     * callback.
     */
    fun onAllPermissionGranted(){
        try {
            Handler(Looper.getMainLooper()).post {
                try {
                    // Moves the logo right by the full screen width, which takes it off screen.
                    // With a 2000 ms start delay and 2000 ms duration, it finishes about 4 s after
                    // the post runs.
                    var anim = ObjectAnimator.ofFloat(logoSplashscreen, "translationX", this.getWidthOfScreen().toFloat())
                    anim.startDelay = 2000L
                    anim.duration = 2000L
                    anim.start()
                    anim.addListener(object :Animator.AnimatorListener{
                        override fun onAnimationRepeat(p0: Animator?) {}

                        // Ending and cancelling both lead to onLogoDismissed, so startup continues
                        // even if the animation is cancelled.
                        override fun onAnimationEnd(p0: Animator?) {
                            try {
                                onLogoDismissed()
                            } catch (e :Exception){ ExceptionUtils(e) }
                        }

                        override fun onAnimationCancel(p0: Animator?) {
                            try {
                                onLogoDismissed()
                            } catch (e :Exception){ ExceptionUtils(e) }
                        }


                        override fun onAnimationStart(p0: Animator?) {}
                    })
                } catch (e: Exception) { ExceptionUtils(e) }
            }
        } catch (e: Exception){ ExceptionUtils(e) }
    }

    /**
     * Second stage after the logo leaves. It needs internet; otherwise the user can only close the
     * activity. On Huawei devices a notice must be acknowledged before the location check starts.
     */
    fun onLogoDismissed(){
        try {
            Handler(Looper.getMainLooper()).post {
                try {
                    // GONE also removes the logo from layout, not just from view.
                    logoSplashscreen.visibility = View.GONE
                    // Fades the analysis title in from its current alpha to fully opaque over 2 s.
                    analyseTitleSplashScreen.animate().alpha(1f).duration = 2000L
                    // Without internet the startup chain ends here; the dialog's OK button
                    // finishes the activity.
                    if (!isInternetAvailable(this)){
                        MaterialDialog(this).show{
                            title(R.string.connexion_requise_titre)
                            message(R.string.connexion_requise_description)
                            positiveButton(android.R.string.ok){
                                try {
                                    finish()
                                } catch (e: Exception) { ExceptionUtils(e) }
                            }
                        }
                    }else{

                        // Case-insensitive match on the device maker, so "Huawei" and "HUAWEI"
                        // both show the notice.
                        if(Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)){
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle(getString(R.string.huawei_phone_detected_titre))
                            builder.setMessage(getString(R.string.huawei_phone_detected_description))

                            // Startup continues only from this button; the builder adds no
                            // negative button.
                            builder.setPositiveButton(getString(R.string.huawei_phone_detected_j_ai_compris)) { _, _ ->
                                try {
                                    if (isBluetoothAvailable(this)){
                                        createLocationRequest()
                                    }else{
                                        createLocationRequest()
                                    }
                                } catch (e: Exception) { ExceptionUtils(e) }
                            }
                            // The dialog's cancelable flag is left unchanged here, so closing it
                            // without the positive button leaves startup stopped on this screen.
                            builder.show()
                        }else{
                            if (isBluetoothAvailable(this)){
                                createLocationRequest()
                            }else{
                                createLocationRequest()
                            }
                        }
                    }
                } catch (e: Exception) { ExceptionUtils(e) }
            }
        } catch (e: Exception){ ExceptionUtils(e) }
    }

    /**
     * Reached from every location-settings outcome. It runs the remaining background setup and
     * ends by requesting settings; the reply goes to onStatusResponse or onFailureResponse.
     */
    private fun onAnalyseDone(){
        try {
            // Has its own try so that a failure when switching the location mode to LOW does not
            // skip the setup below.
            BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.LOW)
        } catch (e: Exception){ ExceptionUtils(e) }
        try {
            // The POI request is only started here; its result is not awaited before the steps
            // below.
            GetAllPOI(this).runRequest()
            // Order matters: initManager fills mDBManager and setController fills
            // mSharedPreferencesController before setMigration dereferences both with !!.
            initManager()
            setController()
            setMigration()
            // This activity is passed as the RetrofitResponse callback, so the reply continues
            // startup. If mAppManager or the controller is null, the safe calls skip the request.
            mAppManager?.getSettingsRetrofitController()?.getSettings(this,1)
        } catch (e: Exception){ ExceptionUtils(e) }
    }

    /**
     * Both managers are obtained from the application context, so they are not tied to this
     * activity's lifetime.
     */
    private fun initManager() {
        try {
            mAppManager = AppManager.getInstance(application)
            mDBManager  = DBManager.getInstance(application)
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    fun setController() {
        try {
            // Taken from a shared singleton, not created here.
            mSharedPreferencesController = SharedPreferencesManager.getSharedPreferencesController()
        } catch (e: Exception) { ExceptionUtils(e) }
    }
    /**
     * Migration runs when the migration table is empty or when its first row is enabled. For
     * example, no rows means migrate; a first row with enabled false means skip. Rows after the
     * first are not read.
     */
    private fun setMigration() {
        try {
            // Reads every row of the migration DAO and casts the result to a list of DBMigration.
            val mList: List<DBMigration> = mDBManager!!.crudController().get(mDBManager!!.crudController().helper.migrationDao) as List<DBMigration>
            if (mList.isEmpty())
                mDBManager?.migrationController()?.migration(application,mDBManager!!,mSharedPreferencesController!!)
            else
                if (mList[0].enabled)
                    mDBManager?.migrationController()?.migration(application,mDBManager!!,mSharedPreferencesController!!)
        } catch (e: Exception) { ExceptionUtils(e) }
    }
    /**
     * Called with the settings reply. Every path that gets through without an exception ends in
     * setAction, so startup continues even when the settings cannot be read or stored.
     */
    override fun onStatusResponse(response: Response<*>) {
        try {
            // Any code other than 200, including other 2xx codes, skips storage and goes straight
            // to setAction.
            if (response.code() != 200)
                setAction()
            else {
                // A 200 reply with an empty body gives null here, which leads to the else branch
                // below.
                val mSettings : Settings? = response.body() as Settings?
                val mInfo           = packageManager.getPackageInfo(packageName, 0)
                // The !! throws if package info is null, which sends control to the catch and
                // skips setAction.
                val mCurrentVersion = mInfo!!.versionName

                if (mSettings != null) {
                    // Settings are kept as one local row with id "1": it is created the first time
                    // and updated after that.
                    val mDao      = mDBManager!!.crudController().helper.settingAppDao
                    // Converts the network model into the database entity before either the create
                    // or the update.
                    val mDaoCatch = DBSettingApp().set(mSettings)
                    // The cast to DBSettingApp throws if the lookup returns null; the catch then
                    // records the error and setAction is not reached.
                    val mQuery    = mDBManager!!.crudController().get("id", "1", mDao, DBSettingApp::class.java) as DBSettingApp

                    // Kotlin's toString on a null id yields the text "null". So a row whose id was
                    // never set gives "null" here and is created; a row with id 1 gives "1" and is
                    // updated.
                    if (mQuery.id.toString() == "null")
                        mDBManager!!.crudController().create(mDaoCatch, mDao)
                    else
                        mDBManager!!.crudController().update(mDaoCatch, mDao)

                    setAction()
                } else
                    setAction()
            }
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Logs, then continues to setAction as a non-200 response does.
     */
    override fun onFailureResponse(message : String) {
        try {
            // Logged at info level under TAG before continuing.
            LogUtils.i(TAG, message)
            setAction()
        } catch (e: Exception) { ExceptionUtils(e) }

    }

    /**
     * Nothing is done on completion; startup continues only from the status and failure callbacks.
     */
    override fun onComplete(message: String) {}

    /**
     * Only sets the layout and binds views; startup is driven from onResume so it can wait for the
     * battery dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.v2_activity_splashscreen)
            // Views used later (logoSplashscreen, analyseTitleSplashScreen) come from Kotlin
            // synthetic imports, not from this binding.
            ButterKnife.bind(this)


        } catch (e: Exception) { ExceptionUtils(e) }

    }

    /**
     * Runs on every return to the activity. The battery dialog may interrupt the first pass; later
     * passes skip it and go on to the once-only startup.
     */
    public override fun onResume() {
        try {
            super.onResume()
            try {
                // Battery optimisation exemptions exist only from API 23 (Android 6).
                if (Build.VERSION.SDK_INT >= 23) {
                    // The popup is offered at most once: the flag is stored just before the dialog
                    // is built.
                    if (!SharedPreferencesManager.getNSPController().hasSeenPopupBatteryOptimisation()) {

                        val packageName = applicationContext.packageName
                        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                        // Only shown when the app is not already exempt from battery optimisation.
                        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                            // Saved before showing, so the dialog does not come back even if the
                            // user leaves without pressing OK.
                            SharedPreferencesManager.getNSPController().putHasSeenPopupBatteryOptimisation()
                                // Not cancelable, so only the OK button closes it.
                                val builder = AlertDialog.Builder(this)
                                builder.setTitle(getString(android.R.string.dialog_alert_title))
                                builder.setMessage(getString(R.string.msg_request_doze_failed_all))
                                 .setCancelable(false)

                                // Opens the system request for this package's exemption; if
                                // starting it throws, the general battery optimisation settings
                                // screen opens instead, with the same toast.
                                builder.setPositiveButton(getString(android.R.string.ok)) { dialogInterface, i ->
                                         try {
                                        // Uses the action string for the per-app exemption
                                        // request, with the package passed as a package: URI in
                                        // the data.
                                        val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                                        intent.data = Uri.parse("package:" + applicationContext.packageName)
                                        startActivity(intent)
                                        Toast.makeText(this@SplashscreenActivity, R.string.msg_request_doze_failed_all, Toast.LENGTH_LONG).show()

                                    } catch (e :Exception){
                                        startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
                                        Toast.makeText(this@SplashscreenActivity, R.string.msg_request_doze_failed_all, Toast.LENGTH_LONG).show()
                                    }
                                }.create().show()
                                // Returning skips startup on this pass. When the user comes back,
                                // onResume runs again, the popup flag is set, and startup begins
                                // below.
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure in the battery check falls through to startup instead of blocking
                    // it.
                    ExceptionUtils(e)
                }


            // Checked and set before the call, so a later onResume during permission or location
            // dialogs does not start a second chain.
            if (!mStartupStarted) {
                mStartupStarted = true
                onBatteryOptimisationRemoved()
            }
        } catch (e: Exception){ ExceptionUtils(e) }
    }

    /**
     * Requests the runtime permissions. Only a full grant continues startup; any denial shows a
     * dialog whose OK finishes the activity.
     */
    private fun onBatteryOptimisationRemoved(){
        try {
                // Below API 23 permissions are granted at install time, so the else branch goes
                // straight to the animation stage.
                if (Build.VERSION.SDK_INT >= 23) {
            // Workflow Android 6+ (Permission Runtime)
            Dexter.withActivity(this).withPermissions(
               if (Build.VERSION.SDK_INT>28){arrayListOf(Manifest.permission.FOREGROUND_SERVICE,
               Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
               Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
               Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
               Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
               Manifest.permission.RECORD_AUDIO,Manifest.permission.WAKE_LOCK) }else
                   arrayListOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                       Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                       Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                       Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                       Manifest.permission.RECORD_AUDIO,Manifest.permission.WAKE_LOCK)
            ).withListener(object : MultiplePermissionsListener {
                // Called once with the combined result of the whole batch.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    try {
                        // Every listed permission must be granted; a single denial stops startup.
                        if (report.areAllPermissionsGranted()){
                            onAllPermissionGranted()
                        } else {
                            // The dialog is tied to the activity via the qualified this, since
                            // plain this here is the listener object.
                            MaterialDialog(this@SplashscreenActivity).show{
                                title(R.string.permission_requises_titre)
                                message(R.string.permission_requises_description)
                                positiveButton(android.R.string.ok){
                                    try {
                                        finish()
                                    } catch (e: Exception) { ExceptionUtils(e) }
                                }
                            }
                        }
                    } catch (e: Exception) { ExceptionUtils(e) }
                }

                // Instead of showing a rationale, the request goes on at once, so the system
                // prompt appears without extra explanation.
                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    try {
                        token.continuePermissionRequest()
                    } catch (e: Exception) { ExceptionUtils(e) }
                }
            }).onSameThread().check()
        }else {
                    // Workflow Android 5 or Less (No Permission Runtime)
                onAllPermissionGranted()
                }
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Only calls the superclass; any exception is recorded.
     */
    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Only calls the superclass; any exception is recorded.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Returns null as its RetrofitResponse implementation.
     */
    override fun onBody(): HashMap<*, *>? {
        return null
    }

    /**
     * Final stage, reached from both settings callbacks. It loads the emergency categories and
     * then opens the main screen if a user is stored, otherwise the login screen; the splash
     * activity then finishes.
     */
    fun setAction(){
        try {
            val mQuery = QueriesGetObject(this, object : QueriesGetObject.Listener {
                // Any exception here, such as a missing "features" array, is recorded and no next
                // screen is started.
                override fun onSuccess(response: JSONObject) {
                    try {
                        // Cleared first so that repeated loads replace the shared category list
                        // instead of appending to it.
                        EmergencyMap.emergencyCategory.clear()
                        val obj = response.getJSONArray("features")
                        for (i in 0..(obj.length() - 1)) {
                            // The id must be the number 1; a string "1" is not equal to the
                            // Integer 1, so such a feature would be skipped. Every matching
                            // feature adds its categories.
                            if (obj.getJSONObject(i).get("id") == 1) {
                                val listCategories: JSONArray = obj.getJSONObject(i).getJSONArray("categories")
                                for (cat in 0 until listCategories.length()) {
                                    val jsonObject: JSONObject = listCategories.getJSONObject(cat)
                                    // A category missing "id", "name" or "icon" throws
                                    // JSONException, is recorded, and is left out while the loop
                                    // goes on.
                                    try {
                                        //Create new Category
                                        val neoCategory: Category = Category()
                                        val categoryId: String = jsonObject.getString("id")
                                        neoCategory.id = categoryId
                                        val categoryName: String = jsonObject.getString("name")
                                        neoCategory.name = categoryName
                                        val icon: JSONObject = jsonObject.getJSONObject("icon")
                                        // Set before the icon fields are read, so it is true even
                                        // when every icon field below is missing.
                                        neoCategory.isIcon = true
                                        try {
                                            // Goes through toString so both 7 and "7" give 7; a
                                            // missing or non-numeric id leaves icon_id unset.
                                            neoCategory.icon_id = Integer.parseInt(icon.get("id").toString())
                                        } catch (e: JSONException) {

                                        } catch (e: NumberFormatException) {

                                        }
                                        try {
                                            // Each icon field below is optional: a missing key
                                            // leaves that field unset without dropping the
                                            // category.
                                            neoCategory.icon_name = icon.get("name").toString()
                                        } catch (e: JSONException) {

                                        }
                                        try {
                                            neoCategory.icon_small = icon.get("small").toString()
                                        } catch (e: JSONException) {

                                        }
                                        try {
                                            neoCategory.icon_medium = icon.get("medium").toString()
                                        } catch (e: JSONException) {

                                        }
                                        try {
                                            neoCategory.icon_large = icon.get("large").toString()
                                        } catch (e: JSONException) { }
                                        try {
                                            neoCategory.icon_updated_at = icon.get("updated_at").toString()
                                        } catch (e: JSONException) { }
                                        // Added only after id, name and icon were all read.
                                        EmergencyMap.emergencyCategory.add(neoCategory)
                                    } catch (e: JSONException) {
                                        ExceptionUtils(e)
                                    }
                                }
                            }
                        }
                        // The choice of next screen depends only on whether a user is stored, not
                        // on how many categories were loaded.
                        if (SharedPreferencesManager.getNSPController().isExistUser()){
                            startActivity(Intent(this@SplashscreenActivity,Main::class.java))
                        }else{
                            startActivity(Intent(this@SplashscreenActivity,LoginActivity::class.java))
                        }
                        // Finishing takes the splash screen off the back stack, so Back from the
                        // next screen does not return here.
                        finish()
                    } catch (e: Exception) {
                        try {
                            ExceptionUtils(e)
                        } catch (e: Exception) {
                            ExceptionUtils(e)
                        }
                    }
                }

                // A failed category download ends startup: the only button finishes the activity.
                override fun onError(error: Exception) {
                    try {
                        MaterialDialog(this@SplashscreenActivity).show{
                            title(R.string.connexion_requise_titre)
                            message(R.string.connexion_requise_description)
                            positiveButton(android.R.string.ok){
                                try {
                                    finish()
                                } catch (e: Exception) { ExceptionUtils(e) }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        ExceptionUtils(e)
                    }

                }
            }).getJSONObject("https://settings-host.example/api/settings")

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

}
