package app.dialogs

/** Answer shown by MailValidationDialog for a lost password request. */
enum class MailValidationResult {
    INCORRECT_MAIL_LOCAL,
    INCORRECT_MAIL_SERVER,
    SUCCESS,
}
