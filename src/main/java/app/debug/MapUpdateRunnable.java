/*
 * Moves the debug map's camera to a list of points when run. Both modes run the same steps. A
 * single point zooms to level 18 and animates there. Otherwise the map zooms to the points'
 * bounding box, with padding scaled from the activity's point limit. Every access to activity.map
 * checks for null and throws if the map was never set.
 */
package app.debug;

import com.norlenor.sherif.debugmap.DebugMapActivity;

import ce.Intrinsics;

import dj.BoundingBox;

import org.osmdroid.views.MapController;

import java.util.ArrayList;

import org.osmdroid.views.MapView;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.api.IMapController;

public final class MapUpdateRunnable implements Runnable {
    public final int mode;
    /**
     * Stored as given, not copied; the single-point cast requires it to hold IGeoPoint values.
     */
    public final ArrayList points;
    public final DebugMapActivity activity;

    public MapUpdateRunnable(ArrayList points, DebugMapActivity activity, int mode) {
        this.mode = mode;
        this.points = points;
        this.activity = activity;
    }

    public final void run() {
        DebugMapActivity activity = this.activity;
        ArrayList points = this.points;
        switch (this.mode) {
            case 0:
                // A single point gets the fixed zoom of 18 instead of a box; an empty list falls
                // through to the box branch.
                if (points.size() == 1) {
                    MapView mapView = activity.map;
                    if (mapView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    ((MapController) mapView.getController()).setZoom(18.0);
                    MapView mapView2 = activity.map;
                    if (mapView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    IMapController controller = mapView2.getController();
                    // od.m_2.f0 picks the point from the list, and the two null arguments pass no
                    // zoom or speed to animateTo.
                    IGeoPoint point = (IGeoPoint)od.m_2.f0(points);
                    ((MapController) controller).animateTo(point, null, null);
                } else {
                    BoundingBox boundingBox = BoundingBox.c(points);
                    // The point limit is scaled by the screen density, for example 48 at density
                    // 2.0 gives 96 pixels, truncated to an int.
                    int paddingPx = (int)(activity.getPointLimit() * activity.getResources().getDisplayMetrics().density);
                    MapView mapView3 = activity.map;
                    if (mapView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    // true animates the move, and paddingPx keeps the points that distance in from
                    // the map's edges.
                    mapView3.zoomToBoundingBox(boundingBox, true, paddingPx);
                }
                return;
            default:
                // Same steps as mode 0.
                if (points.size() == 1) {
                    MapView mapView4 = activity.map;
                    if (mapView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    ((MapController) mapView4.getController()).setZoom(18.0);
                    MapView mapView5 = activity.map;
                    if (mapView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    IMapController controller = mapView5.getController();
                    IGeoPoint point = (IGeoPoint)od.m_2.f0(points);
                    ((MapController) controller).animateTo(point, null, null);
                } else {
                    BoundingBox boundingBox = BoundingBox.c(points);
                    int paddingPx = (int)(activity.getPointLimit() * activity.getResources().getDisplayMetrics().density);
                    MapView mapView6 = activity.map;
                    if (mapView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    mapView6.zoomToBoundingBox(boundingBox, true, paddingPx);
                }
        }
    }
}
