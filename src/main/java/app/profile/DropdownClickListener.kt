package app.profile

import android.view.View
import app.binding.DatePickerBindings

/** Opens the choice list of the gender (0) or customer type (1) field of the profile screen. */
class DropdownClickListener(private val binding: DatePickerBindings, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            if (kind == 0) binding.etGender.showDropDown() else binding.etCustomerType.showDropDown()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
