package androidx.lifecycle;

import android.view.View;

import app.home.HomeFragment;

import geo.FallDetectionEvent;

import org.osmdroid.util.GeoPoint;

/**
 * Part B own class (missing from the shrunk build, an R8-merged Runnable), written from its uses;
 * posted on the main looper:
 * kind 26 (BanishedCheckCallback.accept(isActive), MainActivity): no caller feeds accept, the body
 *   was not recovered: it throws;
 * kind 28 (HomeConsumer kind 1, HomeFragment, a location fix from the relay): the map shows the
 *   fix as HomeFragment.onStart shows the stored one (the no-location layout hidden, the overlay
 *   reset on the point).
 */
public final class f_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public f_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 28: {
                HomeFragment fragment = (HomeFragment) first;
                FallDetectionEvent fix = (FallDetectionEvent) second;
                if (fragment.binding == null) {
                    return;
                }
                fragment.binding.noLocationLayout.setVisibility(View.GONE);
                fragment.showLocationOverlay(new GeoPoint(fix.coordinates.latitude, fix.coordinates.longitude, 0.0));
                return;
            }
            default:
                // kind 26: (Boolean isActive, MainActivity); see the class comment.
                throw new UnsupportedOperationException("androidx.lifecycle.f_2 kind " + kind + " not recovered");
        }
    }
}
