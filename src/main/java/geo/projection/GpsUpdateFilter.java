// Part B own class (missing from the shrunk build), written from its uses (app/bluetooth/ServiceProvider
// kind 0 creates it with a fresh Projector and no last fix; LocationUpdateCallback calls filter(fix) and
// treats null as "rejected"). The shrunk build keeps none of its rules (the 4x4 Projector suggests a
// smoothing filter): this version accepts every fix unchanged and remembers it as the last accepted one.
package geo.projection;

import geo.FallDetectionEvent;

public final class GpsUpdateFilter {
    public Projector projector;
    public FallDetectionEvent lastAccepted;

    public GpsUpdateFilter() {
    }

    /** The fix to publish, or null to drop it. */
    public FallDetectionEvent filter(FallDetectionEvent fix) {
        if (fix == null || fix.coordinates == null) {
            return null;
        }
        lastAccepted = fix;
        return fix;
    }
}
