package app.location;

/**
 * Location request level of the tracker. Ordinals matter: FallDetector.configureLocation and the
 * debug map's status line switch on them (0 FAST, 1 WALK, 2 REST, 3 NONE = "OFF").
 * Intervals are in seconds; priority is a play-services Priority value. The numbers are a guess
 * (the code reads them but does not show them): faster levels ask more often and more precisely.
 */
public enum GpsState {
    FAST(5, 2, 100),
    WALK(15, 10, 102),
    REST(60, 30, 104),
    NONE(0, 0, 105);

    public final int intervalSeconds;
    public final int minIntervalSeconds;
    public final int priority;

    GpsState(int intervalSeconds, int minIntervalSeconds, int priority) {
        this.intervalSeconds = intervalSeconds;
        this.minIntervalSeconds = minIntervalSeconds;
        this.priority = priority;
    }
}
