// Stand-in: osmdroid org.osmdroid.util.GeoPoint under part B's renamed name dj.d_2; it is the real GeoPoint (osmdroid 6.1.18).
package dj;

public class d_2 extends org.osmdroid.util.GeoPoint {
    public d_2(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public d_2(double latitude, double longitude, double altitude) {
        super(latitude, longitude, altitude);
    }
}
