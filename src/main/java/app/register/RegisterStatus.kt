package app.register

/**
 * States of the sign-up (RegisterViewModel.state, posted by RegisterCoroutine), handled by
 * ActionDispatcher case 6 by ordinal: 0 network error, 1 / 4 / 5 the generic error, 2 account
 * already there, 3 loading, 6 server error, 7 success (then the e-mail verification).
 */
enum class RegisterStatus {
    NETWORK_ERROR,
    SOME_DATA_IS_EMPTY,
    EMAIL_ALREADY_USED,
    LOADING,
    SOME_DATA_IS_INCORRECT,
    PASSWORD_TOO_WEAK,
    ERROR,
    SUCCESS,
}
