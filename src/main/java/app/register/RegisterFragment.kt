/*
 * The fragment inflates the registration layout, checks that every required child view exists and
 * keeps some of them in a TutorialBinding. It then sets up input behaviour, validates the form and
 * sends the values to RegisterViewModel. The fields are shared across calls in a set order: B
 * assigns binding, dialogsManager and navigator, and L and its click handlers use binding. D sets
 * binding back to null, so anything that reads binding!! must run between B and D. Results come
 * back through viewModel.state and switch the register button, dialogs and toasts.
 */
package app.register

import android.app.DatePickerDialog
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import app.base.BaseFragment2
import app.binding.TutorialBinding
import app.di.ActivityComponent
import app.dispatch2.SwitchingDelegate
import app.login.PasswordToggleTouchListener
import app.mac.ViewBindings
import app.strings.StringUtils

import com.norlenor.sherif.R

import viewmodel.ViewModelMapFactory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RegisterFragment : BaseFragment2() {
    /**
     * Stays null outside the B to D window; L, clearErrors and showDialog read it with !! and
     * throw when it is null.
     */
    var binding: TutorialBinding? = null
    lateinit var dialogsManager: SwitchingDelegate

    lateinit var navigator: ViewModelMapFactory
    /**
     * Lazy, so the provider is built on first access with navigator as factory; touching viewModel
     * before B assigns navigator throws UninitializedPropertyAccessException.
     */
    val viewModel: RegisterViewModel by lazy { ViewModelProvider(this, navigator).get(RegisterViewModel::class.java) }

    override fun B(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        // The component supplies both the dialog manager and the view-model factory, so it has to
        // be read here, before viewModel is first used.
        val component = getComponent() as ActivityComponent
        dialogsManager = component.getFragmentManager()
        navigator = component.getViewModelFactory()
        val view = inflater.inflate(R.layout.fragment_register, container, false)
        // Required views are looked up in turn; the first missing one is reported
        var missingId = R.id.btnRegister
        // The labelled run lets each lookup leave the block with null while missingId still holds
        // the id that failed; if etEmail were absent, the block returns null with missingId equal
        // to R.id.etEmail.
        val newBinding = run bind@{
            val btnRegister = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = R.id.cardRegister
            // Views such as this card are only checked for presence and are not passed to
            // TutorialBinding.
            ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@bind null
            missingId = R.id.contentRegister
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = R.id.etBirthDate
            val etBirthDate = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind null
            missingId = R.id.etConfirmPassword
            val etConfirmPassword = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind null
            missingId = R.id.etCustomerType
            val etCustomerType = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, missingId) ?: return@bind null
            missingId = R.id.etEmail
            val etEmail = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind null
            missingId = R.id.etFirstname
            val etFirstname = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind null
            missingId = R.id.etGender
            val etGender = ViewBindings.findChildViewById<AppCompatAutoCompleteTextView>(view, missingId) ?: return@bind null
            missingId = R.id.etLastname
            val etLastname = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind null
            missingId = R.id.etPassword
            val etPassword = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind null
            missingId = R.id.etPhone
            val etPhone = ViewBindings.findChildViewById<AppCompatEditText>(view, missingId) ?: return@bind null
            missingId = R.id.footerRegister
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.ivLogo
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.nestedScrollRegister
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@bind null
            missingId = R.id.registerFields
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            // The inflated root must itself be a ConstraintLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            val root = view as ConstraintLayout
            missingId = R.id.swipeLeft
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvSubtitle
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.tvTitle
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            TutorialBinding(
                root, btnRegister, etBirthDate, etConfirmPassword, etCustomerType, etEmail,
                etFirstname, etGender, etLastname, etPassword, etPhone
            )
        }
        if (newBinding == null) {
            // getResourceName gives the full package:type/entry form of the failing id, so the
            // message names the view that the layout lacks.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = newBinding
        return view
    }

    override fun D() {
        super.D()
        // Clearing the field means the fragment no longer holds the destroyed view hierarchy.
        binding = null
        viewModel.state.i(r())
    }

    override fun L(view: View) {
        val binding = this.binding!!
        binding.etPassword.setOnTouchListener(
            PasswordToggleTouchListener(
                binding.etPassword, ce.p_2(), 0
            )
        )
        binding.etConfirmPassword.setOnTouchListener(
            PasswordToggleTouchListener(
                binding.etConfirmPassword, ce.p_2(), 0
            )
        )
        // ===== Spinners =====
        val genders = p().getStringArray(R.array.genders)
        binding.etGender.setAdapter(
            ArrayAdapter(P(), android.R.layout.simple_list_item_1, genders)
        )

        val types = p().getStringArray(R.array.customer_types)
        binding.etCustomerType.setAdapter(
            ArrayAdapter(P(), android.R.layout.simple_list_item_1, types)
        )

        // Ouvrir la liste au clic, valeurs non modifiables au clavier
        binding.etGender.keyListener = null
        binding.etCustomerType.keyListener = null
        binding.etGender.setOnClickListener { binding.etGender.showDropDown() }
        binding.etCustomerType.setOnClickListener { binding.etCustomerType.showDropDown() }

        // Téléphone : digits only
        binding.etPhone.filters = arrayOf(InputFilter { src, _, _, _, _, _ -> src.filter { ch -> ch.isDigit() } })

        // Date de naissance au format dd/MM/yyyy
        binding.etBirthDate.setOnClickListener {
            // The picker opens on today's date each time, not on a date chosen earlier.
            val calendar = Calendar.getInstance()
            // The picker's month is zero-based, hence month + 1: choosing 5 March 2001 gives month
            // 2 and the text "05/03/2001", the pattern formatDate parses.
            DatePickerDialog(
                P(),
                { _, year, month, dayOfMonth ->
                    binding.etBirthDate.setText(
                        String.format(Locale.FRENCH, "%02d/%02d/%04d", dayOfMonth, month + 1, year)
                    )
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // Inscription
        binding.btnRegister.setOnClickListener { registerUser(binding) }
        // Loading disables the button so repeated taps cannot send a second request, and both
        // Success and Error enable it again.
        viewModel.state.e(r()) { uiState ->
            when (uiState) {
                is events.Event<*> -> app.callbacks.ActionDispatcher(6, this).j(uiState)
                is UiState.Loading -> binding.btnRegister.isEnabled = false
                is UiState.Success -> {
                    binding.btnRegister.isEnabled = true
                    when (uiState.data) {
                        is RegisterResult.Registred -> {
                            // The dialog's callback triggers back navigation, so a successful
                            // registration leaves this screen once the dialog calls it.
                            showDialog(RegisterSuccessDialogFragment { activity?.onBackPressedDispatcher?.onBackPressed() })
                        }
                        is RegisterResult.ServiceDown -> {
                            Toast.makeText(P(), uiState.data.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
                is UiState.Error -> {
                    binding.btnRegister.isEnabled = true
                    Toast.makeText(P(), uiState.throwable.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The checks run top to bottom and stop at the first failure, which puts an error on that
     * field and moves focus to it; viewModel.register is reached only when every check passes.
     */
    private fun registerUser(binding: TutorialBinding) {
        // Cleared first so that errors from an earlier attempt do not stay on fields that now
        // pass.
        clearErrors()
        val regDigits = "\\d+".toRegex()
        // The whole text must match: Latin letters, French accented letters, space, apostrophe and
        // hyphen, so "Jean-Luc" passes and "J3an" fails.
        val regLettres = "[a-zA-ZàâäéèêëïîôöùûüçÀÂÄÉÈÊËÏÎÔÖÙÛÜÇ '-]+".toRegex()
        if (binding.etFirstname.text.isNullOrBlank()) {
            binding.etFirstname.error = "Veuillez entrer votre prénom"
            binding.etFirstname.requestFocus()
            return
        } else if (!regLettres.matches(binding.etFirstname.text.toString())) {
            binding.etFirstname.error = "Le prénom ne doit contenir que des lettres."
            binding.etFirstname.requestFocus()
            return
        } else if (binding.etLastname.text.isNullOrBlank()) {
            binding.etLastname.error = "Veuillez entrer votre nom"
            binding.etLastname.requestFocus()
            return
        } else if (!regLettres.matches(binding.etLastname.text.toString())) {
            binding.etLastname.error = "Le nom ne doit contenir que des lettres."
            binding.etLastname.requestFocus()
            return
        } else if (binding.etGender.text.isNullOrBlank()) {
            binding.etGender.error = "Veuillez sélectionner votre genre"
            binding.etGender.requestFocus()
            return
        }
        val birth = binding.etBirthDate.text.toString()
        // A parse failure gives null, which becomes "", so one check covers both an empty field
        // and an unreadable date; "05/03/2001" becomes "2001-03-05".
        val localBirth = formatDate(birth) ?: ""
        if (birth.isNullOrBlank() || localBirth.isNullOrEmpty()) {
            binding.etBirthDate.error = "Date de naissance invalide ou champ vide"
            binding.etBirthDate.requestFocus()
            return
        }

        if (binding.etPhone.text.isNullOrBlank()) {
            binding.etPhone.error = "Veuillez entrer votre numéro de téléphone"
            binding.etPhone.requestFocus()
            return
        } else if (!binding.etPhone.text.toString().matches(regDigits)) {
            binding.etPhone.error = "Le numéro doit contenir uniquement des chiffres."
            binding.etPhone.requestFocus()
            return
        }
        if (binding.etCustomerType.text.isNullOrBlank()) {
            binding.etCustomerType.error = "Veuillez sélectionner le type de client"
            binding.etCustomerType.requestFocus()
            return
        }
        if (binding.etPassword.text.isNullOrBlank()) {
            binding.etPassword.error = "Veuillez entrer votre mot de passe"
            binding.etPassword.requestFocus()
            return
        }
        if (binding.etConfirmPassword.text.isNullOrBlank()) {
            binding.etConfirmPassword.error = "Veuillez confirmer votre mot de passe"
            binding.etConfirmPassword.requestFocus()
            return
        }
        // Plain string comparison, so a trailing space in only one field counts as a mismatch.
        if (binding.etPassword.text.toString() !=binding.etConfirmPassword.text.toString()) {
            binding.etConfirmPassword.error = "Les deux mots de passe ne correspondent pas"
            binding.etConfirmPassword.requestFocus()
            return
        }
        // birthDate is sent in the converted year-month-day form, while the other fields are sent
        // as typed.
        viewModel.register(
            firstName = binding.etFirstname.text.toString(),
            lastName = binding.etLastname.text.toString(),
            gender = binding.etGender.text.toString(),
            birthDate = localBirth,
            phone = binding.etPhone.text.toString(),
            customerType =binding.etCustomerType.text.toString(),
            email =  binding.etEmail.text.toString(),
            password =  binding.etPassword.text.toString(),
            passwordConfirm = binding.etConfirmPassword.text.toString(),
        )
    }



    /**
     * Resets the error on every bound input, including etEmail, which registerUser never marks.
     */
    fun clearErrors() {
        binding!!.run {
            etLastname.error = null
            etFirstname.error = null
            etEmail.error = null
            etPhone.error = null

            etGender.error = null
            etBirthDate.error = null

            etCustomerType.error = null
            etPassword.error = null
            etConfirmPassword.error = null
        }
    }

    companion object {
        @JvmStatic
        fun formatDate(input: String?): String? {
            if(StringUtils.isBlank(input)) return null
            return try {
                // Fresh formatters on each call, since SimpleDateFormat keeps internal state and
                // is not thread-safe; the US locale keeps the output digits ASCII.
                val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // The parser is left lenient, so out-of-range parts roll over: "31/02/2001" yields
                // "2001-03-03".
                val date = inputFormat.parse(input)
                // parse signals failure by throwing, and every Throwable is caught, so unparseable
                // input makes the function return null.
                outputFormat.format(date!!)
            } catch (e: Throwable) { null }
        }


    }
    /**
     * Before the new dialog is shown, the button is enabled again and any dialog already shown is
     * dismissed; the new dialog is shown with an empty tag, and exceptions are handed to
     * io.sentry.config.a_2.y rather than thrown.
     */
    fun showDialog(dialogFragment: androidx.fragment.app.s_2) {
        try {
            binding!!.btnRegister.isEnabled = true
            dialogsManager.dismissDialog()
            dialogsManager.showDialog(dialogFragment, "")
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
