package app.locationservices

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback of LocationFetcher's single update: the first result ends the request and resumes the
 * waiting fetch with its last location (unless the fetch was cancelled meanwhile).
 */
class LocationCallbackHolder(
    private val locationClient: LocationClient,
    private val continuation: CancellableContinuation<Location?>,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        try {
            locationClient.removeLocationUpdates(this)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
        if (continuation.isActive) {
            continuation.resume(result.lastLocation)
        }
    }
}
