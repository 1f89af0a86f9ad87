/*
 * Continues a GPS mode change after the old location updates have been removed. On either success
 * or failure of that removal it requests updates for the chosen state, so a failed removal still
 * leads to the new request.
 */
package app.location;

import checks.Intrinsics;

import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;

public final class DetectorStateListener implements SuccessListener, FailureListener {
    public final FallDetector detector;
    public final GpsState state;

    public DetectorStateListener(FallDetector fallDetector, GpsState gpsState) {
        this.detector = fallDetector;
        this.state = gpsState;
    }

    @Override // tasks.SuccessListener
    public void onSuccess(Object task) {
        this.detector.configureLocation(this.state);
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exc) {
        io.sentry.config.a_2.y(exc);
        this.detector.configureLocation(this.state);
    }
}
