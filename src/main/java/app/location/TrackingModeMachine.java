package app.location;

import javax.inject.Inject;

/**
 * The tracking mode (ActivityState: REST, VERIFY, TRACK) of the app's LocationTracker as an Rx
 * stream, for the debug map's status line. mode is the tracker's own state relay, so a new
 * subscriber gets the current mode first and then every change.
 */
public final class TrackingModeMachine {
    public final LocationTracker tracker;
    public final qc.h mode;

    @Inject
    public TrackingModeMachine(LocationTracker tracker) {
        this.tracker = tracker;
        this.mode = tracker.activityState;
    }
}
