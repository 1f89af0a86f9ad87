package app.map;

import org.osmdroid.util.GeoPoint;

/**
 * Info window of a place shown on a map: DispatchingClickListener's default kind (its "go there"
 * button) opens Google Maps navigation to point. Only the point is known from the shrunk build; no
 * screen builds one yet.
 */
public class PlaceInfoWindow {
    public final GeoPoint point;

    public PlaceInfoWindow(GeoPoint point) {
        this.point = point;
    }
}
