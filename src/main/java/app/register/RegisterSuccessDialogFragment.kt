package app.register

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.s_2

/** Dialog shown once the sign-up is done; its button runs onDone (back to the login page). */
class RegisterSuccessDialogFragment(private val onDone: () -> Unit) : s_2() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage("Votre compte a été créé.")
            .setPositiveButton(android.R.string.ok) { _, _ -> onDone() }
            .create()
    }
}
