package app.emergency;

import android.location.Location;

import com.norlenor.sherif.ui.main.fragment.map.entities.PoiData;

import geo.GeoBounds;

/** Help points found in an area (ResultMapper 1), with the position and area searched. */
public final class EmergencyResult {

    public final PoiData[] places;
    public final Location location;
    public final GeoBounds bounds;

    public EmergencyResult(PoiData[] places, Location location, GeoBounds bounds) {
        this.places = places;
        this.location = location;
        this.bounds = bounds;
    }
}
