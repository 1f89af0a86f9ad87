package app.emergency;

import android.location.Location;

import org.osmdroid.util.BoundingBox;

import geo.GeoBounds;

/** The map's visible area (bounds) and the user's last position (details) to search around. */
public final class EmergencyLocationEvent {

    public final GeoBounds bounds;
    public final Location details;

    public EmergencyLocationEvent(BoundingBox box, Location location) {
        this.bounds = new GeoBounds(box.getLatNorth(), box.getLonEast(), box.getLatSouth(), box.getLonWest());
        this.details = location;
    }
}
