package app.location;

/** Motion seen by the accelerometer. Ordinals matter (debug map labels): 0 moving, 1 still, 2 unknown. */
public enum MotionState {
    MOVING,
    STILL,
    UNKNOWN
}
