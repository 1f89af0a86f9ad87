package observers

/**
 * States of the pro password reset (ActivityResetPasswordPro, posted by UpdatePasswordCoroutine),
 * handled by StateObserver tag 0 by ordinal: 0 waiting for the password, 1 updating, 2 incorrect
 * password, 3 unable to update, 4 success.
 */
enum class ButtonServiceState {
    WAITING_FOR_PASSWORD,
    UPDATING_PASSWORD,
    INCORRECT_PASSWORD,
    UNABLE_TO_UPDATING_PASSWORD,
    SUCCESS,
}
