package app.dialogs

import com.norlenor.sherif.R

/** Error message dialog (splash without a user, login rejected); its button runs the listener. */
class ErrorDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.server_error)
}
