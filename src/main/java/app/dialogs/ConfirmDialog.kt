package app.dialogs

import com.norlenor.sherif.R

/** Dialog of the login when the network is missing; its button runs the listener. */
class ConfirmDialog : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.connexion_requise_description)
}
