package app.dialogs

import com.norlenor.sherif.R

/** Information dialog of the login (data missing); its button runs the listener. */
class InfoDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.mail_or_password_wrong)
}
