// Stand-in: osmbonuspack RadiusMarkerClusterer under part B's renamed name wi.a_2 (R8 fields: f = cluster icon -> setIcon; g = an int setting the code sets to 2, its osmbonuspack meaning isn't known: kept as a value only); hands on to the class path's org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer. Kotlin: part B's Kotlin caller assigns these as fields.
package wi

import android.content.Context
import android.graphics.Bitmap
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer

open class a_2(context: Context) : RadiusMarkerClusterer(context) {
    var f: Bitmap? = null
        set(value) {
            field = value
            if (value != null) setIcon(value)
        }

    var g: Int = 0
}
