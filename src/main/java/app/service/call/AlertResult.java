package app.service.call;

/** Outcome of one AlertSender run (full alert or information SMS). */
public enum AlertResult {
    SUCCESS,
    NO_CONTACT_SELECTED,
    ALREADY_RUNNING,
    UNKNOWN_ERROR
}
