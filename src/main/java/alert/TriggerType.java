package alert;

/**
 * What started a full alert (AlertSender): the home screen's start/stop, the button's double click
 * (stop a running alert and start again) or the fall detector.
 */
public enum TriggerType {
    START_OR_STOP,
    START_OR_STOP_AND_RESTART,
    FALL_DETECTED
}
