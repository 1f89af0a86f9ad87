/*
 * Handles two buttons of RegisterFragment. Kind 0 validates the registration form and hands it to
 * RegisterViewModel.register, and any other kind opens a date picker whose result DateSetListener
 * writes into the birth date field. Validation puts an error message on each bad field and calls
 * the view model only when every check passes. Both branches catch any exception and pass it to
 * io.sentry.config.a_2.y, so it does not propagate out of onClick.
 */
package app.register;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.y_2;

import app.binding.TutorialBinding;

import java.util.Calendar;
import java.util.regex.Pattern;

import yg.StringsKt;

public final class FormClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterFragment fragment;
    public final TutorialBinding binding;

    public FormClickListener(RegisterFragment fragment, TutorialBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                RegisterFragment registerFragment = this.fragment;
                TutorialBinding tutorialBinding = this.binding;
                try {
                    // Errors from the previous attempt are cleared first, so only fields that fail
                    // this run show a message.
                    registerFragment.clearErrors();
                    View registerButton = (Button) tutorialBinding.buttonClose;
                    AppCompatEditText confirmPasswordInput = (AppCompatEditText) tutorialBinding.wrapperHeader;
                    AppCompatEditText passwordInput = (AppCompatEditText) tutorialBinding.imageViewAtTop;
                    AppCompatEditText birthDateInput = (AppCompatEditText) tutorialBinding.root;
                    AppCompatEditText phoneInput = (AppCompatEditText) tutorialBinding.imageView;
                    AppCompatEditText emailInput = (AppCompatEditText) tutorialBinding.description;
                    AppCompatEditText firstNameInput = (AppCompatEditText) tutorialBinding.secondDescription;
                    AppCompatEditText lastNameInput = (AppCompatEditText) tutorialBinding.titleBelow;
                    // The register button is disabled while this run validates. It is enabled
                    // again only when validation fails, so on the valid path a second tap can't
                    // start another registration from this listener.
                    registerButton.setEnabled(false);

                    // Each field's text is read null-safely, with a null Editable giving "", and
                    // is then passed through StringsKt.n0 before validation.
                    Editable lastNameText = lastNameInput.getText();
                    String lastNameRaw = lastNameText != null ? lastNameText.toString() : null;
                    String birthDate = "";
                    String lastName = StringsKt.n0(lastNameRaw == null ? "" : lastNameRaw).toString();

                    Editable firstNameText = firstNameInput.getText();
                    String firstNameRaw = firstNameText != null ? firstNameText.toString() : null;
                    String firstName = StringsKt.n0(firstNameRaw == null ? "" : firstNameRaw).toString();

                    Editable emailText = emailInput.getText();
                    String emailRaw = emailText != null ? emailText.toString() : null;
                    String email = StringsKt.n0(emailRaw == null ? "" : emailRaw).toString();

                    Editable phoneText = phoneInput.getText();
                    String phoneRaw = phoneText != null ? phoneText.toString() : null;
                    String phone = StringsKt.n0(phoneRaw == null ? "" : phoneRaw).toString();

                    Editable titleAboveText = ((AppCompatAutoCompleteTextView) tutorialBinding.titleAbove).getText();
                    String titleAboveRaw = titleAboveText != null ? titleAboveText.toString() : null;
                    String titleAboveValue = StringsKt.n0(titleAboveRaw == null ? "" : titleAboveRaw).toString();

                    Editable birthDateText = birthDateInput.getText();
                    String birthDateRaw = birthDateText != null ? birthDateText.toString() : null;
                    String birthDateValue = StringsKt.n0(birthDateRaw == null ? "" : birthDateRaw).toString();

                    Editable buttonNextText = ((AppCompatAutoCompleteTextView) tutorialBinding.buttonNext).getText();
                    String buttonNextRaw = buttonNextText != null ? buttonNextText.toString() : null;
                    String buttonNextValue = StringsKt.n0(buttonNextRaw == null ? "" : buttonNextRaw).toString();

                    // Unlike the other fields, the passwords skip the n0 step, so they are checked
                    // and compared exactly as typed.
                    Editable passwordText = passwordInput.getText();
                    String password = passwordText != null ? passwordText.toString() : null;
                    if (password == null) {
                        password = "";
                    }
                    Editable confirmPasswordText = confirmPasswordInput.getText();
                    String confirmPassword = confirmPasswordText != null ? confirmPasswordText.toString() : null;
                    if (confirmPassword == null) {
                        confirmPassword = "";
                    }

                    // Every check below runs even after one fails, so errors appear on all invalid
                    // fields at once rather than one per tap.
                    boolean valid = true;
                    if (StringsKt.U(lastName)) {
                        lastNameInput.setError("Champ requis");
                        valid = false;
                    }
                    if (StringsKt.U(firstName)) {
                        firstNameInput.setError("Champ requis");
                        valid = false;
                    }
                    // An empty email and one rejected by Patterns.EMAIL_ADDRESS get the same
                    // message.
                    if (StringsKt.U(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        emailInput.setError("Email invalide");
                        valid = false;
                    }
                    // The phone is optional, and an empty value skips this check.
                    if (!StringsKt.U(phone)) {
                        // Seuls les chiffres et le + comptent dans la longueur du numéro
                        Pattern pattern = Pattern.compile("[^0-9+]");
                        String cleanedPhone = pattern.matcher(phone).replaceAll("");
                        int length = cleanedPhone.length();
                        // The cleaned length must be 8 to 16. "+33 6 12 34 56 78" becomes
                        // "+33612345678", 12 characters, and passes, while "01-23-45" leaves 6 and
                        // fails.
                        if (8 > length || length >= 17) {
                            phoneInput.setError("Num\u00e9ro invalide");
                            valid = false;
                        }
                    }
                    if (!StringsKt.U(birthDateValue)) {
                        // The birth date is optional. When present it must be accepted by
                        // RegisterFragment.formatDate, whose non-null result replaces the empty
                        // default in birthDate.
                        String parsedDate = RegisterFragment.formatDate(birthDateValue);
                        if (parsedDate == null) {
                            birthDateInput.setError("Date invalide (jj/mm/aaaa)");
                            valid = false;
                        } else {
                            birthDate = parsedDate;
                        }
                    }
                    // The form requires only 6 characters, but RegisterCoroutine later applies a
                    // stricter strength rule. A 6 or 7 character password therefore passes here
                    // and comes back as PASSWORD_TOO_WEAK.
                    if (password.length() < 6) {
                        passwordInput.setError("Mot de passe trop court");
                        valid = false;
                    }
                    // The mismatch is checked even when the password is too short, so both errors
                    // can show together.
                    if (!confirmPassword.equals(password)) {
                        confirmPasswordInput.setError("Les mots de passe ne correspondent pas");
                        valid = false;
                    }

                    if (!valid) {
                        ((Button) tutorialBinding.buttonClose).setEnabled(true);
                    } else {
                        RegisterViewModel viewModel = (RegisterViewModel) registerFragment.getViewModel();
                        b0_2 activity = registerFragment.O();
                        // Les champs optionnels sont testés mais pas transmis
                        StringsKt.U(titleAboveValue);
                        StringsKt.U(birthDate);
                        StringsKt.U(buttonNextValue);
                        // The argument order must match register's parameters (lastName,
                        // firstName, email, phoneNumber, password, confirmPassword). Swapping two
                        // strings still compiles but mislabels the data.
                        viewModel.register(activity, lastName, firstName, email, phone, password, confirmPassword);
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return;
            }
            default: {
                y_2 fragment = this.fragment;
                TutorialBinding holder = this.binding;
                try {
                    // The dialog opens on today's date.
                    Calendar now = Calendar.getInstance();
                    // DateSetListener kind 0 writes the picked date into binding.root, the same
                    // field the submit branch reads as the birth date.
                    DatePickerDialog dialog = new DatePickerDialog(fragment.P(), new DateSetListener(0, holder),
                            now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    // Selectable dates run from 1 January 1900 up to the current moment, so a
                    // future birth date can't be picked. Calendar months are zero-based, so 0
                    // below is January.
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    Calendar minDate = Calendar.getInstance();
                    minDate.set(1900, 0, 1);
                    dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                    dialog.show();
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return;
            }
        }
    }
}
