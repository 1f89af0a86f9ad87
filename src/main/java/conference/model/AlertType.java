package conference.model;

/**
 * Event type of a pro event (PostEventRequest "event_type", the click settings' "generatedEvent").
 * Sent by Gson under the constant's name (guess: the wire values are not in the code).
 */
public enum AlertType {
    EMERGENCY,
    PERIODIC_UPDATE,
    DEVICE_IN_RANGE,
    DEVICE_OUT_OF_RANGE
}
