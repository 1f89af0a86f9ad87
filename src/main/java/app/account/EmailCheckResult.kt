package app.account

/**
 * Outcome of the account calls (AccountRepository: e-mail check, login, save, refresh, ...).
 */
enum class EmailCheckResult {
    SUCCESS,
    NETWORK_ERROR,
    API_ERROR,
    UNKNOWN_ERROR,
    NOT_IMPLEMENTED,
    EMAIL_ALREADY_USED,
    EMAIL_NOT_ALREADY_USED,
    NEED_TO_DISCONNECT,
}
