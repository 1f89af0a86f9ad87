package app.register

import android.widget.Button
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import app.binding.TutorialBinding

/*
 * The sign-up form's widgets under their ids' names. The form is held in TutorialBinding (its
 * second constructor, from fragment_register), whose fields keep the tutorial's names; these are
 * the same fields, as ActionDispatcher case 6 also reads them.
 */

val TutorialBinding.btnRegister: Button get() = buttonClose as Button
val TutorialBinding.etBirthDate: AppCompatEditText get() = root as AppCompatEditText
val TutorialBinding.etConfirmPassword: AppCompatEditText get() = wrapperHeader as AppCompatEditText
val TutorialBinding.etCustomerType: AppCompatAutoCompleteTextView get() = buttonNext as AppCompatAutoCompleteTextView
val TutorialBinding.etEmail: AppCompatEditText get() = description as AppCompatEditText
val TutorialBinding.etFirstname: AppCompatEditText get() = secondDescription as AppCompatEditText
val TutorialBinding.etGender: AppCompatAutoCompleteTextView get() = titleAbove as AppCompatAutoCompleteTextView
val TutorialBinding.etLastname: AppCompatEditText get() = titleBelow as AppCompatEditText
val TutorialBinding.etPassword: AppCompatEditText get() = imageViewAtTop as AppCompatEditText
val TutorialBinding.etPhone: AppCompatEditText get() = imageView as AppCompatEditText
