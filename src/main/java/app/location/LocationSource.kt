/*
 * Supplies one device location through three fallbacks: a current-location request, then a single
 * fresh update, each bounded by timeoutMs, and finally the last known location if it is recent
 * enough. It returns null when location permission is missing or every step fails. The same class
 * also serves as a Throwable consumer through five shared instances that differ only in kind, and
 * each of them forwards to a_2.z.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import io.sentry.config.a_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("MissingPermission")
class LocationSource constructor(@JvmField val kind: Int) : tc.c_2<Throwable> {
    suspend fun getLocation(context: Context, timeoutMs: Long, maxAgeMs: Long): Location? {
        val client = fused.LocationClient(context)
        val hasFineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Either permission is enough; with neither, no request is made.
        if (!hasFineLocation && !hasCoarseLocation) {
            return null
        } else {
            // 100 is high accuracy and 102 is balanced power accuracy, which is used when only
            // coarse permission is held.
            val priority = if (hasFineLocation) 100 else 102
            // withTimeoutOrNull yields null both when time runs out and when the task finishes
            // with no location, and either case moves on to the next fallback.
            var location: Location? = withTimeoutOrNull(timeoutMs) {
                val cancellation = CancellationTokenSource()
                try {
                    val currentLocationTask = client.getCurrentLocation(priority, cancellation.token)
                    currentLocationTask.await()
                } finally {
                    // Cancelling in finally ends the pending request when the timeout cancels the
                    // await, and also after normal completion.
                    cancellation.cancel()
                }
            }
            if (location != null) {
                return location
            } else {
                // Fallback: wait for a single fresh location update
                location = withTimeoutOrNull(timeoutMs) {
                    suspendCancellableCoroutine<Location?> { continuation ->
                        val request = fused.RequestBuilder(priority, 0L).setMaxUpdates(1).build()
                        val callback = object : LocationCallback() {
                            override fun onLocationResult(result: LocationResult) {
                                // Updates are removed on the first result; the isActive check
                                // keeps a result that arrives after the timeout from resuming the
                                // continuation.
                                client.removeLocationUpdates(this)
                                if (continuation.isActive) {
                                    continuation.resume(result.lastLocation)
                                }
                            }
                        }
                        // The callback runs on the main thread's looper.
                        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                        // When the timeout cancels the wait, this removes the callback, so no
                        // update request is left registered.
                        continuation.invokeOnCancellation { client.removeLocationUpdates(callback) }
                    }
                }
                if (location != null) {
                    return location
                } else {
                    val lastLocation = client.lastLocation.await()
                    // Location.time is epoch milliseconds; for example, with maxAgeMs=60000, a fix
                    // from 45 s ago is returned and one from 90 s ago gives null.
                    return if (lastLocation != null && System.currentTimeMillis() - lastLocation.time <= maxAgeMs) {
                        lastLocation
                    } else {
                        null
                    }
                }
            }
        }
    }

    override fun accept(o: Throwable) {
        when (this.kind) {
            0 -> a_2.z(o)
            1 -> a_2.z(o)
            2 -> a_2.z(o)
            else -> a_2.z(o)
        }
    }

    companion object {
        @JvmField
        val ERROR_LOGGER_0 = LocationSource(0)
        @JvmField
        val ERROR_LOGGER_1 = LocationSource(1)
        @JvmField
        val ERROR_LOGGER_2 = LocationSource(2)
        @JvmField
        val ERROR_LOGGER_3 = LocationSource(3)
        @JvmField
        val ERROR_LOGGER_4 = LocationSource(4)
    }
}
