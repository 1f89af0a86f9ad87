package app.location;

import javax.inject.Inject;

/**
 * The background location provider's GPS mode (GpsState: FAST, WALK, REST, NONE) that the app's
 * LocationTracker picks for the location requests, as an Rx stream, for the debug map's status
 * line. locations is the tracker's provider-state relay, so a new subscriber gets the current mode
 * first and then every change.
 */
public final class BackgroundLocationProvider {
    public final LocationTracker tracker;
    public final qc.h locations;

    @Inject
    public BackgroundLocationProvider(LocationTracker tracker) {
        this.tracker = tracker;
        this.locations = tracker.providerState;
    }
}
