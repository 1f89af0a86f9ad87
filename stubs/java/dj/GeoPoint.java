// Stand-in: osmdroid org.osmdroid.util.GeoPoint under part B's renamed name dj.GeoPoint; it is the real GeoPoint (osmdroid 6.1.18).
package dj;

public class GeoPoint extends org.osmdroid.util.GeoPoint {
    public GeoPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public GeoPoint(double latitude, double longitude, double altitude) {
        super(latitude, longitude, altitude);
    }
}
