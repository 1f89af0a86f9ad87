package app.dialogs

/** Success message (the alert message is saved); its button runs the callback. */
class SuccessDialog : MessageDialog() {
    override fun message(): CharSequence = "Message enregistré."
}
