/*
 * Holds a point's latitude and longitude converted from degrees to radians, with the latitude's
 * cosine precomputed; for example, latitude 60 gives cosLat of about 0.5.
 */
package geo.projection;

public final class GeoPoint {
    /** Широта в радианах */
    public final double latRad;
    /** Долгота в радианах */
    public final double lonRad;
    public final double cosLat;
    public final double radius;

    public GeoPoint(double lat, double lon) {
        this.latRad = Math.toRadians(lat);
        this.lonRad = Math.toRadians(lon);
        this.cosLat = Math.cos(this.latRad);
        this.radius = 6378137.0;
    }

}
