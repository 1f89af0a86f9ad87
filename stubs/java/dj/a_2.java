// Stand-in: osmdroid org.osmdroid.util.BoundingBox under part B's renamed name dj.a_2; it is the real BoundingBox (osmdroid 6.1.18).
package dj;

public class a_2 extends org.osmdroid.util.BoundingBox {
    public a_2(double north, double east, double south, double west) {
        super(north, east, south, west);
    }
}
