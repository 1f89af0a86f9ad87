/*
 * Extension functions on Activity that check device state: whether the battery is below 40%,
 * whether an active network is connected, and whether Bluetooth exists and is on. The file also
 * reads the screen width. Each check runs inside try/catch, passes any exception to ExceptionUtils
 * and returns false. When the adapter is off, the Bluetooth check also asks it to switch on.
 * Top-level wrappers expose the internet and Bluetooth checks as plain functions that take the
 * activity as an argument.
 */
package com.norlenor.monsherifv2.lib

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import com.norlenor.monsherif.utils.ExceptionUtils

fun Activity.isBatteryLevelLow() = try {
    val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // Registering a null receiver for the sticky battery broadcast only returns the current
    // battery intent, which may be null; nothing stays registered.
    val batteryStatus = this.registerReceiver(null, ifilter)
    val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    // Level is divided by scale to get a fraction, e.g. level 30 and scale 100 give 0.30, which is
    // below 0.40, so the result is true.
    val batteryPct = if (level != null && scale != null) level / scale.toFloat() else null
    if (batteryPct != null && batteryPct < 0.40) true
    else false
}catch (e:Exception){
    ExceptionUtils(e)
    false
}


fun Activity.isInternetAvailable() = try {
    var result = false
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.getActiveNetworkInfo()
    // The result is true only when an active network exists and reports itself connected.
    if (networkInfo != null && networkInfo.isConnected()) { result = true }
    result
}catch (e:Exception){false.also { ExceptionUtils(e) }}

fun Activity.isBluetoothAvailable() = try {
    var mBluetoothAdapter:BluetoothAdapter? = null

    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    // On vérifie que le Bluetooth est supporté par l'appareil
    if (mBluetoothAdapter == null) {
        // No default adapter means the device has no Bluetooth, so the check fails.
        false
    } else {

        // On vérifie que le Bluetooth est activé
        if (!mBluetoothAdapter.isEnabled) {

            // On active le Bluetooth directement
            try {
                // enable() only starts switching Bluetooth on; false means it could not start
                mBluetoothAdapter.enable()
            }catch (e:Exception){
                ExceptionUtils(e)
                false
            }
        }else true
    }

}catch (e:Exception){
    false.also { ExceptionUtils(e) }
}

// The splash screens call these in the form check(activity).
@JvmName("isInternetAvailableFor")
fun isInternetAvailable(activity: Activity) = activity.isInternetAvailable()

/**
 * Both wrappers need a JvmName because an Activity extension compiles to a static method taking
 * the Activity, which has the same JVM signature as the wrapper.
 */
@JvmName("isBluetoothAvailableFor")
fun isBluetoothAvailable(activity: Activity) = activity.isBluetoothAvailable()

/**
 * Width in pixels from the activity's current display metrics.
 */
fun Activity.getWidthOfScreen(): Int = resources.displayMetrics.widthPixels
