package app.emergency

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent

/** Each move or zoom of the emergency map (delayed by 100 ms) publishes the new visible area. */
class EmergencyMapListener(private val fragment: EmergencyMapFragment) : MapListener {

    override fun onScroll(event: ScrollEvent?): Boolean {
        fragment.publishMapBounds()
        return true
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        fragment.publishMapBounds()
        return true
    }
}
