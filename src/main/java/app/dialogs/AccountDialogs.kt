package app.dialogs

import com.norlenor.sherif.R

// The message dialogs of the account screens (pro login, registration: ActionDispatcher); each
// button runs the listener the screen sets (MessageDialog).

/** What a lost password request gave (MailResultDialog.type). */
enum class MailResultType {
    SUCCESS,
    INCORRECT_MAIL_LOCAL,
    INCORRECT_MAIL_SERVER,
}

/** Answer of a pro lost password request. */
class MailResultDialog : MessageDialog() {
    @JvmField
    var type: MailResultType = MailResultType.SUCCESS

    override fun message(): CharSequence = when (type) {
        MailResultType.INCORRECT_MAIL_LOCAL -> getString(R.string.form_validate_email)
        MailResultType.INCORRECT_MAIL_SERVER -> getString(R.string.mail_or_password_wrong)
        MailResultType.SUCCESS -> getString(R.string.forgot_password_email)
    }
}

/** No network: the request could not be sent. */
class NetworkErrorDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.connexion_requise_description)
}

/** The server answered with an error. */
class ServerErrorDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.server_error)
}

/** Any other failure. */
class GenericErrorDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.notification_service_unknown_error)
}

/** The account could not be read or set up. */
class AccountErrorDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.server_error)
}

/** Wrong e-mail or password. */
class CredentialsErrorDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.mail_or_password_wrong)
}

/** The account may not use the application. */
class AccessDeniedDialog : MessageDialog() {
    override fun message(): CharSequence = "Vous n'êtes pas autorisé à utiliser l'application."
}

/** Registration with an e-mail that already has an account. */
class AccountExistsDialog : MessageDialog() {
    override fun message(): CharSequence = "Un compte existe déjà avec cette adresse e-mail."
}

/** Request in progress: no button, the screen dismisses it. */
class LoadingDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.loading)
    override fun hasButton(): Boolean = false
}
