/*
 * Top-level Android helpers for a one-shot vibration, mapping job stop reasons, checking whether
 * location is enabled, opening a URL and deriving a typeface with changed weight. Each checks
 * Build.VERSION.SDK_INT or is limited by @RequiresApi. Those that catch exceptions hand them to
 * io.sentry.config.a_2.y and then do nothing or return false.
 */
package app.utils

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import androidx.annotation.RequiresApi

import app.compat.AndroidApiCompat

import io.sentry.c4_2

/**
 * Vibrates once for 1000 ms at default amplitude, tagged with alarm usage and sonification content
 * type.
 */
fun Context.vibrate2() {
    try {
        val vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31 the vibrator comes from VibratorManager; older releases use the
                // deprecated VIBRATOR_SERVICE lookup.
                val vibratorManager: VibratorManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.getDefaultVibrator()
            } else {
                @Suppress("DEPRECATION") getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        vibrator.vibrate(
            VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE),
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()
        )
    } catch (e: Exception) {
        io.sentry.config.a_2.y(e)
    }
}

@RequiresApi(Build.VERSION_CODES.S)
fun JobParameters.sanitizeStopReason(): Int {
    // Stop reasons 0 to 15 pass through, any other value is reported as -512
    return when (stopReason) {
        0, 1, 2, 3, 4, 5, 6, 7,
        8, 9, 10, 11, 12, 13, 14, 15 -> stopReason

        else -> -512
    }
}

fun isLocationEnabled(context: Context): Boolean {
    try {
        val mLocationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Below API 28 location counts as enabled when either the network or the GPS provider
            // is on.
            AndroidApiCompat.isLocationEnabledCompat(mLocationManager)
        } else {
            mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || mLocationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        }
    } catch (e: Exception) {
        io.sentry.config.a_2.y(e)
    }
    // Reached only after an exception, so a failed lookup reports location as disabled.
    return false
}

@RequiresApi(Build.VERSION_CODES.S)
fun Location.isMockLocation(): Boolean {
    return this.isMock
}

fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        io.sentry.config.a_2.y(e)
    }
}

/**
 * Returns null below API 31, when the value from c4_2.e is Int.MAX_VALUE or 0, or when original is
 * null; otherwise the typeface's weight is offset by that value and the italic flag is kept.
 */
fun Configuration.createVariableTypeface(original: Typeface?) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    val textVariableSettings = c4_2.e(this)
    if (textVariableSettings != Int.MAX_VALUE && textVariableSettings != 0) original?.let { typeface ->
        val weight = typeface.weight + textVariableSettings
        Typeface.create(typeface, com.bumptech.glide.d_2.i(weight, 1, 1000), typeface.isItalic)
    } else null
} else null
