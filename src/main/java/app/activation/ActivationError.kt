package app.activation

/**
 * States of the pro account activation (AccountActivationViewModel.status, posted by
 * ActivateAccountCoroutine), handled by StateObserver tag 1 by ordinal: 0 to 4 the steps (getting
 * the user, waiting for the password, updating it, activating the account, then the subscription),
 * 5 success, 6 to 9 and 11 the errors, 10 an incorrect password.
 */
enum class ActivationError {
    GET_USER_DATA,
    WAITING_FOR_PASSWORD,
    UPDATING_PASSWORD,
    ACTIVATE_ACCOUNT,
    ACTIVATE_SUBSCRIPTION,
    SUCCESS,
    UNABLE_TO_GET_USER_DATA,
    UNABLE_TO_UPDATING_PASSWORD,
    UNABLE_TO_ACTIVATE_ACCOUNT,
    UNABLE_TO_ACTIVATE_SUBSCRIPTION,
    INCORRECT_PASSWORD,
    NO_INTERNET_CONNECTION,
}
