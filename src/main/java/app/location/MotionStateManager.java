package app.location;

import javax.inject.Inject;

/**
 * The motion state (MotionState: MOVING, STILL, UNKNOWN) that the app's MotionDetector derives from
 * the sensors, as an Rx stream, for the debug map's status line. state is the detector's state
 * relay, so a new subscriber gets the current state first and then every change.
 */
public final class MotionStateManager {
    public final MotionDetector detector;
    public final qc.h state;

    @Inject
    public MotionStateManager(MotionDetector detector) {
        this.detector = detector;
        this.state = detector.getStateSink();
    }
}
