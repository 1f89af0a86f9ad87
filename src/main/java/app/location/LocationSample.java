/*
 * Speed and last-movement time read by FallDetector.reevaluate; a lastMovementTime of 0 means no
 * movement yet.
 */
package app.location;

public final class LocationSample {
    public volatile double speed;
    public volatile long lastMovementTime;
}
