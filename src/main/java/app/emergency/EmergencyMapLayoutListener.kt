package app.emergency

import android.view.View
import org.osmdroid.views.MapView

/** The emergency map's first layout: from then on it has a real area, so searches may start. */
class EmergencyMapLayoutListener(private val fragment: EmergencyMapFragment) : MapView.OnFirstLayoutListener {

    override fun onFirstLayout(v: View?, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            fragment.emergencyMapViewModel.mapReady.g(true)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
