package app.profile

import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DatePickerBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Profile form clicks: 0 the birth date field opens a date picker (dd/MM/yyyy), 1 the save button
 * sends the form through UserUpdateCoroutine (phone, names, e-mail, gender, birth date, customer
 * type) and leaves the edit mode.
 */
class EditFieldClickListener(
    private val binding: DatePickerBindings,
    private val fragment: ProfileFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            if (kind == 0) {
                val calendar = Calendar.getInstance()
                DatePickerDialog(fragment.O(), { _, year, month, day ->
                    binding.etBirthDate.setText(String.format("%02d/%02d/%04d", day, month + 1, year))
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
                return
            }
            val viewModel = fragment.viewModel ?: return
            val update = UserUpdateCoroutine(
                binding.etFirstname.text.toString(),
                binding.etLastname.text.toString(),
                binding.etEmail.text.toString(),
                viewModel,
                binding.etPhone.text.toString(),
                binding.etGender.text.toString(),
                binding.etBirthDate.text.toString(),
                binding.etCustomerType.text.toString(),
                null
            )
            @Suppress("UNCHECKED_CAST")
            fragment.r().lifecycleScope.launch(block = update as suspend CoroutineScope.() -> Unit)
            fragment.showContent()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
