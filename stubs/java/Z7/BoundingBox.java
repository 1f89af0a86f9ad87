// Stand-in: osmdroid org.osmdroid.util.BoundingBox under part B's renamed name Z7.BoundingBox; it is the real BoundingBox (osmdroid 6.1.18).
package Z7;

public class BoundingBox extends org.osmdroid.util.BoundingBox {
    public BoundingBox(double north, double east, double south, double west) {
        super(north, east, south, west);
    }
}
