package app.location;

/** State of the fall detector (FallDetector2): waiting, free fall seen, impact seen and waiting for stillness. */
public enum FallState {
    IDLE,
    FREE_FALL,
    IMPACT_WAIT_STILL
}
