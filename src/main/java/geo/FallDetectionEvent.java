// Part B own class (missing from the shrunk build), written from its uses: the location fix that
// LocationUpdateCallback builds from an android.location.Location, passes through GpsUpdateFilter and
// publishes on the location relay (HomeFragment via HomeConsumer/HomeListConsumer/HomeFunction,
// SuspendTaskLambda case 7 for the debug trace). Also named position.FallDetectionEvent.
package geo;

public final class FallDetectionEvent {
    public final Coordinates coordinates;
    public final double altitude;
    public final float accuracy;
    /** The second accuracy argument (LocationUpdateCallback passes getAccuracy() twice). */
    public final float accuracy2;
    public final double bearing;
    public final double speed;
    /** Fix time in whole seconds (Location.getTime() / 1000). */
    public final long timestamp;

    public FallDetectionEvent(Coordinates coordinates, double altitude, float accuracy, float accuracy2, double bearing, double speed, long timestamp) {
        this.coordinates = coordinates;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.accuracy2 = accuracy2;
        this.bearing = bearing;
        this.speed = speed;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "FallDetectionEvent(coordinates=" + coordinates + ", altitude=" + altitude + ", accuracy=" + accuracy
                + ", bearing=" + bearing + ", speed=" + speed + ", timestamp=" + timestamp + ")";
    }
}
