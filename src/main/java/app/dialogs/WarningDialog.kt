package app.dialogs

import com.norlenor.sherif.R

/** Warning dialog of the login (incorrect data); its button runs the listener. */
class WarningDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.mail_or_password_wrong)
}
