package app.profile

import android.widget.Toast
import app.api.model.User
import events.Event

/**
 * Observers of the profile screen (through FunctionObserver): kind 1 fills the form with the
 * current user (statusLiveData), kind 0 shows the outcome of an update (resultLiveData): a toast,
 * and on success the form is filled again from the saved user.
 */
class ProfileStateObserver(private val fragment: ProfileFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        try {
            val content = (value as? Event<*>)?.getContentIfNotHandled() ?: return
            if (kind == 1) {
                showUser(content as User)
                return
            }
            val context = fragment.P() ?: return
            when (content) {
                ProfileUpdateStatus.UPDATE_DONE -> {
                    Toast.makeText(context, "Profil mis à jour", Toast.LENGTH_SHORT).show()
                    fragment.viewModel?.publishCurrentUser()
                }
                ProfileUpdateStatus.INCORRECT_INFORMATIONS ->
                    Toast.makeText(context, "Informations incorrectes", Toast.LENGTH_SHORT).show()
                ProfileUpdateStatus.ERROR ->
                    Toast.makeText(context, "Erreur lors de la mise à jour du profil", Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    private fun showUser(user: User) {
        val binding = fragment.binding ?: return
        binding.etFirstname.setText(user.firstname)
        binding.etLastname.setText(user.lastname)
        binding.etEmail.setText(user.email)
        binding.etPhone.setText(user.phoneNumber)
        binding.etGender.setText(user.gender ?: "", false)
        binding.etCustomerType.setText(user.customerType ?: "", false)
        binding.etBirthDate.setText(user.birthDate ?: "")
    }
}
