/*
 * Passes the results of FallDetector's initial location requests to the tracker. Kind 0 handles
 * the doApiCall result and any other kind the getCurrentLocation result, but both branches behave
 * identically.
 */
package app.location;

import android.location.Location;

import functions.TransactionRunner;

import common.Unit;

public final class LocationUpdateHandler implements TransactionRunner {
    public final int kind;
    public final FallDetector detector;

    public LocationUpdateHandler(FallDetector fallDetector, int kind) {
        this.kind = kind;
        this.detector = fallDetector;
    }

    @Override // functions.TransactionRunner
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        switch (this.kind) {
            case 0:
                // A null location is skipped and Unit is still returned. For non-null locations,
                // both kinds pass true to onLocation.
                if (location != null) {
                    this.detector.stateMachine.onLocation(location, true);
                }
                return Unit.INSTANCE;
            default:
                if (location != null) {
                    this.detector.stateMachine.onLocation(location, true);
                }
                return Unit.INSTANCE;
        }
    }
}
