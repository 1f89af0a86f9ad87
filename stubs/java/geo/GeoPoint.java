// Stand-in (skeleton): library internal osmdroid GeoPoint as its Parcelable CREATOR fills it (latitude, longitude, altitude), reached only from the library cases of part B's merged switch classes; not part of any job.
package geo;

public class GeoPoint {
    public double latitude;
    public double longitude;
    public double altitude;
}
