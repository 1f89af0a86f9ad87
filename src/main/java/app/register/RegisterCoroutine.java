/*
 * Coroutine body started by RegisterViewModel.register. It posts LOADING to the view model's
 * state, then checks the data in a fixed order: empty fields, then email format and password
 * match, then password strength, then phone length, and finally whether the repository reports the
 * email as used. It posts one outcome status and stops at the first failing check. An exception is
 * passed to io.sentry.config.a_2.y and turned into ERROR.
 */
package app.register;

import ah.CoroutineScope;

import androidx.lifecycle.e0_2;

import app.account.EmailCheckResult;
import events.Event;
import app.support.CommonUtils;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import nd.Unit;

import rd.Continuation;

import sd.CoroutineSingletons;

import td.SuspendLambda;

import yg.StringsKt;

public final class RegisterCoroutine extends SuspendLambda implements Function2 {
    public final String $confirmPassword$delegate;
    public final RegisterViewModel $continuation;
    public final String $email$delegate;
    public final String $firstName$delegate;
    public final String $lastName$delegate;
    public final String $password$delegate;
    public final String $phoneNumber$delegate;

    public RegisterCoroutine(RegisterViewModel viewModel, String email, String password, String lastName, String firstName, String confirmPassword, String phoneNumber, Continuation completion) {
        super(2, completion);
        this.$continuation = viewModel;
        this.$email$delegate = email;
        this.$password$delegate = password;
        this.$lastName$delegate = lastName;
        this.$firstName$delegate = firstName;
        this.$confirmPassword$delegate = confirmPassword;
        this.$phoneNumber$delegate = phoneNumber;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // h builds a fresh instance through l that carries the same seven values, runs its body q
        // with Unit, and returns Unit.
        RegisterCoroutine coroutine = (RegisterCoroutine) l((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Continuation l(Object obj, Continuation completion) {
        return new RegisterCoroutine($continuation, $email$delegate, $password$delegate, $lastName$delegate, $firstName$delegate, $confirmPassword$delegate, $phoneNumber$delegate, completion);
    }

    @Override
    public final Object q(Object result) {
        Unit unit = Unit.a;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e5.a_2.r(result);

        RegisterViewModel viewModel = $continuation;
        String email = $email$delegate;
        String password = $password$delegate;
        String lastName = $lastName$delegate;
        String firstName = $firstName$delegate;
        String confirmPassword = $confirmPassword$delegate;
        String phoneNumber = $phoneNumber$delegate;

        try {
            // LOADING is posted before any check, and each return below follows exactly one
            // further status. The phone number is left out of the emptiness test because it is
            // optional and is checked only when non-empty.
            e0_2 state = viewModel.state;
            RegisterStatus event = RegisterStatus.LOADING;
            state.g(new Event(event));

            // Vérifications des champs vides
            if (StringsKt.U(email) ||
                    StringsKt.U(password) ||
                    StringsKt.U(lastName) ||
                    StringsKt.U(firstName) ||
                    StringsKt.U(confirmPassword)) {

                state.g(new Event(RegisterStatus.SOME_DATA_IS_EMPTY));
                return unit;
            }

            // Vérifications de la validité de l'email et des mots de passe
            if (!CommonUtils.Companion.isValidEmail(email) || !password.equals(confirmPassword)) {
                state.g(new Event(RegisterStatus.SOME_DATA_IS_INCORRECT));
                return unit;
            }

            // Vérification de la force du mot de passe
            Pattern passwordStrength = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+=()!,?/])(?=\\S+$).{8,}$");
            // The pattern needs at least 8 non-whitespace characters, one uppercase letter and one
            // of @#$%^&+=()!,?/. "Secret#12" passes, "secret#12" fails for lack of an uppercase
            // letter, and "Secret12" fails for lack of a symbol.
            if (!passwordStrength.matcher(password).matches()) {
                state.g(new Event(RegisterStatus.PASSWORD_TOO_WEAK));
                return unit;
            }

            // Validation stricte du numéro de téléphone
            if (!StringsKt.U(phoneNumber)) {
                String cleanedPhone = Pattern.compile("[^0-9+]").matcher(phoneNumber).replaceAll("");
                int digitCount = cleanedPhone.length();

                // This is the form's rule again: only digits and + count, and 8 to 16 of them are
                // accepted. "(01) 23 45 67" keeps "01234567", 8 characters, and passes.
                if (8 > digitCount || digitCount >= 17) {
                    state.g(new Event(RegisterStatus.SOME_DATA_IS_INCORRECT));
                    return unit;
                }
            }

            // Vérification si l'email est déjà utilisé
            EmailCheckResult emailCheckResult = viewModel.userRepository.checkEmailUsed(email);

            // checkEmailUsed is the only repository call, so SUCCESS means every check passed and
            // the email is free. Any result other than the two known values becomes ERROR.
            if (emailCheckResult == EmailCheckResult.EMAIL_ALREADY_USED) {
                state.g(new Event(RegisterStatus.EMAIL_ALREADY_USED));
            } else if (emailCheckResult == EmailCheckResult.EMAIL_NOT_ALREADY_USED) {
                state.g(new Event(RegisterStatus.SUCCESS));
            } else {
                state.g(new Event(RegisterStatus.ERROR));
            }

        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            viewModel.state.g(new Event(RegisterStatus.ERROR));
        }

        return unit;
    }
}
