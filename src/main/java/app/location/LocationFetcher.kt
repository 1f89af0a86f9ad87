/*
 * Gets one device location as a suspending call by bridging the callback-based location client
 * into a coroutine. fetch asks for at most one update at the given priority, and once the client
 * accepts the request it resumes with the client's last known location. A SecurityException from
 * the request is rethrown to the caller, and any other failure yields null. Cancelling the
 * coroutine unregisters the update callback.
 */
package app.location

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import app.locationservices.LocationCallbackHolder
import app.locationservices.LocationClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class LocationFetcher(
    private val locationClient: LocationClient,
    private val priority: Int,
) {

    suspend fun fetch(): Location? = coroutineScope {
        suspendCancellableCoroutine<Location?> { continuation ->
            // Single update request
            val request = fused.RequestBuilder(priority, DefaultLocationRequestIntervalInMillis)
                .setMinUpdateIntervalMillis(DefaultLocationRequestMinUpdateIntervalInMillis)
                .setMaxUpdates(1)
                .build()

            // The same callback instance is both registered below and removed on cancellation, so
            // it must be created once per fetch.
            val locationCallback = LocationCallbackHolder(
                locationClient,
                continuation
            )

            // The permission lint is suppressed, so a caller lacking location permission is
            // handled at run time through the SecurityException branch.
            @SuppressLint("MissingPermission")
            locationClient.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            ).addOnCompleteListener {

                if (it.isSuccessful) {
                    // After the request is accepted, the result is read from lastLocation, which
                    // can itself be null; that null reaches the caller unchanged.
                    locationClient.lastLocation
                            .addOnSuccessListener { loc ->
                                continuation.resumeWith(Result.success(loc))
                            }
                }
                else {
                    if (it.exception is SecurityException) {
                        it.exception?.let { ex ->
                            continuation.resumeWithException(ex)
                        }
                    } else {
                        // Failures other than SecurityException are reported as "no location"
                        // rather than as an error.
                        continuation.resumeWith(Result.success(null))
                    }
                }

            }

            continuation.invokeOnCancellation {
                // Unregistering stops the client from calling back into a cancelled continuation.
                locationClient.removeLocationUpdates(locationCallback)
            }
        }
    }

    private companion object {
        /**
         * The desired interval is 2000 ms and the fastest accepted is 1000 ms; setMaxUpdates(1)
         * limits the request to a single delivery.
         */
        const val DefaultLocationRequestIntervalInMillis = 2000L
        const val DefaultLocationRequestMinUpdateIntervalInMillis = 1000L
    }
}
