/*
 * Receives batched location results and forwards only the most recent location in each batch to an
 * ActionDispatcher.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import app.callbacks.ActionDispatcher;

import checks.Intrinsics;

import fused.LocationCallback;

public final class LocationUpdateCallback extends LocationCallback {
    public final ActionDispatcher sink;

    public LocationUpdateCallback(ActionDispatcher actionDispatcher) {
        this.sink = actionDispatcher;
    }

    @Override // fused.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "result");
        Location location = locationResult.getLastLocation();
        // A result with no last location is dropped, and the sink is not called.
        if (location == null) {
            return;
        }
        this.sink.invoke(location);
    }
}
