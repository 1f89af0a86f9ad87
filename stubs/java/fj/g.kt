// Stand-in: osmdroid org.osmdroid.views.overlay.Marker under part B's renamed name fj.g (R8 names: h = position, a = bounds, i/j = anchor u/v, c = title, e = snippet, g = icon, l() = isInfoWindowShown, j() = closeInfoWindow, o() = showInfoWindow, m() = setDefaultIcon); hands on to the real Marker (osmdroid 6.1.18). Kotlin: part B's Kotlin callers assign these as fields.
package fj

import android.graphics.drawable.Drawable
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

open class g(mapView: MapView) : Marker(mapView) {
    var h: GeoPoint
        get() = position
        set(value) { position = value }

    /** Bounds of the marker's position; the real Marker keeps them itself on setPosition. */
    var a: BoundingBox? = null

    var i: Float
        get() = mAnchorU
        set(value) { setAnchor(value, mAnchorV) }

    var j: Float
        get() = mAnchorV
        set(value) { setAnchor(mAnchorU, value) }

    var c: String?
        get() = title
        set(value) { title = value }

    var e: String?
        get() = snippet
        set(value) { snippet = value }

    var g: Drawable?
        get() = icon
        set(value) { icon = value }

    fun l(): Boolean = isInfoWindowShown

    fun j() = closeInfoWindow()

    fun o() = showInfoWindow()

    fun m() = setDefaultIcon()
}
