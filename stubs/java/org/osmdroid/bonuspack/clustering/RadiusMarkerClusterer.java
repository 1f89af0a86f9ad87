// Stand-in for org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer (osmbonuspack). The
// osmbonuspack library is not served here, so this is our own small clusterer built on osmdroid,
// which is on the class path. It is an osmdroid Overlay holding Markers: up to the maximum
// clustering zoom level, markers lying within a screen-pixel radius of each other are drawn as
// one cluster icon carrying the number of markers; above it (or for a lone marker) each Marker
// draws itself. Clusters are recomputed when the zoom level changes or after invalidate().
// Tapping a single marker is handed to the Marker; tapping a cluster zooms the map onto it.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class RadiusMarkerClusterer extends Overlay {

    private final ArrayList<Marker> mItems = new ArrayList<>();
    private final float mDensity;
    private final int mRadiusInPx;
    private final Paint mTextPaint;
    private final Paint mFallbackPaint;

    private Bitmap mClusterIcon;
    private int mMaxClusteringZoomLevel = 17;

    private List<Cluster> mClusters = new ArrayList<>();
    private double mClusteredZoom = Double.NaN;
    private boolean mDirty = true;

    /** A group of markers drawn as one icon at the mean position of its members. */
    private static final class Cluster {
        final List<Marker> markers = new ArrayList<>();
        GeoPoint centre;
        final Point pixel = new Point();
    }

    public RadiusMarkerClusterer(Context context) {
        super();
        mDensity = context.getResources().getDisplayMetrics().density;
        mRadiusInPx = Math.round(56 * mDensity);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(15 * mDensity);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mFallbackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFallbackPaint.setColor(Color.rgb(0x1E, 0x5A, 0xA0));
        mFallbackPaint.setStyle(Paint.Style.FILL);
    }

    /** Adds a marker; clusters are rebuilt on the next draw. */
    public void add(Marker marker) {
        mItems.add(marker);
        mDirty = true;
    }

    /** The live list of markers; callers may edit it and then call invalidate(). */
    public ArrayList<Marker> getItems() {
        return mItems;
    }

    /** Bitmap drawn for clusters, with the marker count written over its centre. */
    public void setIcon(Bitmap icon) {
        mClusterIcon = icon;
    }

    /** Clustering applies up to and including this zoom level; above it markers draw singly. */
    public void setMaxClusteringZoomLevel(int zoom) {
        mMaxClusteringZoomLevel = zoom;
        mDirty = true;
    }

    /** Forces clusters to be rebuilt on the next draw (after the item list changed). */
    public void invalidate() {
        mDirty = true;
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        double zoom = projection.getZoomLevel();
        if (mDirty || zoom != mClusteredZoom) {
            mClusters = buildClusters(projection, zoom);
            mClusteredZoom = zoom;
            mDirty = false;
        }
        for (Cluster cluster : mClusters) {
            if (cluster.markers.size() == 1) {
                cluster.markers.get(0).draw(canvas, projection);
            } else {
                projection.toPixels(cluster.centre, cluster.pixel);
                drawClusterIcon(canvas, cluster);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        // Topmost first: clusters are drawn in list order, so walk it backwards.
        for (int i = mClusters.size() - 1; i >= 0; i--) {
            Cluster cluster = mClusters.get(i);
            if (cluster.markers.size() == 1) {
                if (cluster.markers.get(0).onSingleTapConfirmed(event, mapView)) {
                    return true;
                }
            } else if (hitsClusterIcon(cluster, event)) {
                List<GeoPoint> points = new ArrayList<>();
                for (Marker marker : cluster.markers) {
                    points.add(marker.getPosition());
                }
                mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(points), true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetach(MapView mapView) {
        for (Marker marker : mItems) {
            marker.onDetach(mapView);
        }
        super.onDetach(mapView);
    }

    /** Greedy grouping: the first unassigned marker seeds a cluster that takes every other
     *  unassigned marker within mRadiusInPx of it on screen. */
    private List<Cluster> buildClusters(Projection projection, double zoom) {
        List<Cluster> clusters = new ArrayList<>();
        List<Marker> pending = new ArrayList<>();
        List<Point> pendingPixels = new ArrayList<>();
        for (Marker marker : mItems) {
            if (marker == null || marker.getPosition() == null) {
                continue;
            }
            pending.add(marker);
            pendingPixels.add(projection.toPixels(marker.getPosition(), null));
        }

        boolean clustering = zoom <= mMaxClusteringZoomLevel;
        long radiusSquared = (long) mRadiusInPx * mRadiusInPx;

        while (!pending.isEmpty()) {
            Marker seed = pending.remove(0);
            Point seedPixel = pendingPixels.remove(0);
            Cluster cluster = new Cluster();
            cluster.markers.add(seed);
            if (clustering) {
                for (int i = 0; i < pending.size(); ) {
                    Point p = pendingPixels.get(i);
                    long dx = p.x - seedPixel.x;
                    long dy = p.y - seedPixel.y;
                    if (dx * dx + dy * dy <= radiusSquared) {
                        cluster.markers.add(pending.remove(i));
                        pendingPixels.remove(i);
                    } else {
                        i++;
                    }
                }
            }
            double lat = 0;
            double lon = 0;
            for (Marker marker : cluster.markers) {
                lat += marker.getPosition().getLatitude();
                lon += marker.getPosition().getLongitude();
            }
            cluster.centre = new GeoPoint(lat / cluster.markers.size(), lon / cluster.markers.size());
            clusters.add(cluster);
        }
        return clusters;
    }

    private void drawClusterIcon(Canvas canvas, Cluster cluster) {
        int x = cluster.pixel.x;
        int y = cluster.pixel.y;
        if (mClusterIcon != null) {
            canvas.drawBitmap(mClusterIcon, x - mClusterIcon.getWidth() / 2f, y - mClusterIcon.getHeight() / 2f, null);
        } else {
            canvas.drawCircle(x, y, fallbackRadius(), mFallbackPaint);
        }
        float textY = y - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(cluster.markers.size()), x, textY, mTextPaint);
    }

    private boolean hitsClusterIcon(Cluster cluster, MotionEvent event) {
        float halfW;
        float halfH;
        if (mClusterIcon != null) {
            halfW = mClusterIcon.getWidth() / 2f;
            halfH = mClusterIcon.getHeight() / 2f;
        } else {
            halfW = halfH = fallbackRadius();
        }
        return Math.abs(event.getX() - cluster.pixel.x) <= halfW
                && Math.abs(event.getY() - cluster.pixel.y) <= halfH;
    }

    private float fallbackRadius() {
        return 20 * mDensity;
    }
}
