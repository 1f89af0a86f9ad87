// Stand-in: osmdroid org.osmdroid.views.overlay.Polyline under part B's renamed name fj.k_2 (k = setPoints); it is the real Polyline (osmdroid 6.1.18).
package fj;

import java.util.ArrayList;
import java.util.List;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;

public class k_2 extends Polyline {
    public k_2(MapView mapView) {
        super(mapView);
    }

    public void k(List<? extends GeoPoint> points) {
        setPoints(new ArrayList<GeoPoint>(points));
    }
}
