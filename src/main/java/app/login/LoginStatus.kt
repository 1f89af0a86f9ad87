package app.login

/**
 * States of the login (LoginViewModel.loginEvent), handled by StateObserver tag 6 by ordinal:
 * 0 to 4 dialogs (rejected, empty or incorrect data, network error), 2 loading, 5 to 7 the lost
 * password answers, 8 and 9 the main screen.
 */
enum class LoginStatus {
    DATA_REJECTED_BY_SERVER,
    SOME_DATA_IS_EMPTY,
    LOADING,
    SOME_DATA_IS_INCORRECT,
    NETWORK_ERROR,
    EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD,
    EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD,
    PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD,
    SUCCESS,
    SUCCESS_PRO,
}
