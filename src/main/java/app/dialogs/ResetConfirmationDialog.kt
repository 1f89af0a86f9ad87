package app.dialogs

/** Asks to confirm the reset of the records password; its button runs the callback (the reset). */
class ResetConfirmationDialog : MessageDialog() {
    override fun message(): CharSequence =
        "Réinitialiser le code des enregistrements ? Vous serez déconnecté et devrez vous reconnecter."
}
