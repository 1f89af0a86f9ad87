package app.dialogs

import com.norlenor.sherif.R

/** Answer of a lost password request (result); its button runs the listener. */
class MailValidationDialog : MessageDialog() {
    @JvmField
    var result: MailValidationResult = MailValidationResult.SUCCESS

    override fun message(): CharSequence = when (result) {
        MailValidationResult.INCORRECT_MAIL_LOCAL -> getString(R.string.form_validate_email)
        MailValidationResult.INCORRECT_MAIL_SERVER -> getString(R.string.mail_or_password_wrong)
        MailValidationResult.SUCCESS -> getString(R.string.forgot_password_email)
    }
}
