package app.api.model;

/**
 * What a pro alert does besides the event (PostAlarm.recordMode): record and join a Twilio
 * conference, record only, conference only, or nothing.
 */
public enum RecordMode {
    TWILIO_WITH_RECORD,
    RECORD_WITHOUT_TWILIO,
    TWILIO_WITHOUT_TWILIO,
    NOTHING
}
