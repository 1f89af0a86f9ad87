package app.service.call

/** Outcome of one button command (alert.AlertSender.dispatch), read by the command queue (SyncCoordinator). */
enum class AlertResult {
    SUCCESS,
    ALREADY_RUNNING,
    NO_CONTACT_SELECTED,
    UNKNOWN_ERROR,
}
