package app.emailverification.verification

/**
 * States of the e-mail code verification (EmailVerificationViewModel.state), handled by
 * ActionDispatcher case 15 by ordinal: 0 loading, 1 code sent (toast), 2 error (network error
 * dialog), 3 incorrect code, 4 too many tries (error dialogs), 5 success (main screen).
 */
enum class VerificationStatus {
    LOADING,
    CODE_SENT,
    ERROR,
    INCORRECT_CODE,
    MAX_TRIES_REACHED,
    SUCCESS,
}
