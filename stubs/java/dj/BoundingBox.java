// Stand-in: osmdroid org.osmdroid.util.BoundingBox under part B's renamed name dj.BoundingBox (c = fromGeoPoints); it is the real BoundingBox (osmdroid 6.1.18).
package dj;

import java.util.List;
import org.osmdroid.api.IGeoPoint;

public class BoundingBox extends org.osmdroid.util.BoundingBox {
    public BoundingBox(double north, double east, double south, double west) {
        super(north, east, south, west);
    }

    public static BoundingBox c(List<? extends IGeoPoint> points) {
        org.osmdroid.util.BoundingBox box = org.osmdroid.util.BoundingBox.fromGeoPoints(points);
        return new BoundingBox(box.getLatNorth(), box.getLonEast(), box.getLatSouth(), box.getLonWest());
    }
}
