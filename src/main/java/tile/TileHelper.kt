package tile

import android.app.Application
import app.location.LocationTracker

/**
 * Registered once by ApplicationMonSherif.onCreate with the application and the app-wide
 * tracking mode machine (LocationTracker), so that code without injection can reach them.
 * The original body is lost (R8); only the registration the caller relies on is kept.
 */
object TileHelper {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var trackingModeMachine: LocationTracker? = null

    @JvmStatic
    fun register(application: Application, trackingModeMachine: LocationTracker) {
        this.application = application
        this.trackingModeMachine = trackingModeMachine
    }
}
