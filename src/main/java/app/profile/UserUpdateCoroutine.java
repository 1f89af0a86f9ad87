/*
 * Coroutine body that validates profile edits and saves them through ProfileViewModel's
 * repository, reporting progress as Event-wrapped ProfileUpdateStatus values on resultLiveData. It
 * runs to completion in one invokeSuspend call without suspending. The order is validation,
 * LOADING, the repository update, a local copy of some fields onto the current user, then
 * UPDATE_DONE and publishCurrentUser, or ERROR.
 */
package app.profile;

import app.account.AccountRepository;
import app.account.EmailCheckResult;

import androidx.lifecycle.e0_2;

import continuation.Continuation;

import coroutineintrinsics.CoroutineSingletons;

import coroutines.CoroutineScope;

import events.Event;

import kotlin.jvm.functions.Function2;

import kotlinbase.Unit;

import lambdas.SuspendLambda;

import app.api.model.User;

import app.util.AppUtils;

import strings.StringUtils;

import app.support.CommonUtils;

public final class UserUpdateCoroutine extends SuspendLambda implements Function2 {
    public final String firstName;
    public final String lastName;
    public final String email;
    public final ProfileViewModel viewModel;
    public final String identifier;
    public final String street;
    public final String city;
    public final String country;

    public UserUpdateCoroutine(String firstName, String lastName, String email, ProfileViewModel viewModel, String identifier, String street, String city, String country, Continuation continuation) {
        super(2, continuation);
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.viewModel = viewModel;
        this.identifier = identifier;
        this.street = street;
        this.city = city;
        this.country = country;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation; the
        // scope argument is not kept.
        return new UserUpdateCoroutine(this.firstName, this.lastName, this.email, this.viewModel, this.identifier, this.street, this.city, this.country, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        ProfileViewModel profileViewModel = this.viewModel;
        String str = this.lastName;
        String str2 = this.firstName;
        String str3 = this.email;
        e0_2 jVar = profileViewModel.resultLiveData;
        String str4 = this.identifier;
        String str5 = this.street;
        String str6 = this.city;
        String str7 = this.country;
        try {
            Unit unit2 = Unit.INSTANCE;
            // First name, last name and email must be non-empty and the email must pass
            // isValidEmail; otherwise only INCORRECT_INFORMATIONS is sent, with no LOADING first.
            // A null string throws here and ends as ERROR through the catch.
            if (str2.length() != 0 && str.length() != 0 && str3.length() != 0 && CommonUtils.isValidEmail(str3)) {
                jVar.g(new Event(ProfileUpdateStatus.LOADING));
                // A blank identifier is sent as null.
                String identifierValue = !StringUtils.isBlank(str4) ? str4 : null;
                // The repository takes the first name before the last name. The trailing 272 is
                // the default-argument bit mask, so it must change if argument positions change.
                EmailCheckResult updateProfile$default = AccountRepository.updateProfile(profileViewModel.userRepository, identifierValue, str2, str, str3, null, str5, str6, str7, 272);
                // Any result other than SUCCESS sends ERROR and skips the local user update.
                if (updateProfile$default == EmailCheckResult.SUCCESS) {
                    AccountRepository accountRepository = profileViewModel.userRepository;
                    accountRepository.getClass();
                    try {
                        // Re-reads the current user after the update; setGender gets the street
                        // value, setBirthDate the city and setCustomerType the country, each
                        // turned to null when blank.
                        User value = accountRepository.getCurrentUser();
                        if (value != null) {
                            value.setGender(str5 == null || StringUtils.isBlank(str5) ? null : str5);
                            value.setBirthDate(StringUtils.isBlank(str6) ? null : str6);
                            value.setCustomerType(str7 == null || StringUtils.isBlank(str7) ? null : str7);
                            io.sentry.internal.debugmeta.c_2 debugMeta = io.sentry.internal.debugmeta.c_2.n;
                            if (debugMeta != null) {
                                debugMeta.L(value);
                            }
                        }
                    } catch (Exception e) {
                        // A failure in this local update is reported, but UPDATE_DONE is still
                        // sent.
                        io.sentry.config.a_2.y(e);
                    }
                    // The result event goes out before publishCurrentUser pushes the updated user
                    // to statusLiveData.
                    jVar.g(new Event(ProfileUpdateStatus.UPDATE_DONE));
                    profileViewModel.publishCurrentUser();
                } else {
                    jVar.g(new Event(ProfileUpdateStatus.ERROR));
                }
                return unit2;
            }
            jVar.g(new Event(ProfileUpdateStatus.INCORRECT_INFORMATIONS));
            return unit2;
        } catch (Exception e2) {
            // Any exception, including one from the repository call, is reported and turned into
            // ERROR, so the coroutine itself completes normally.
            io.sentry.config.a_2.y(e2);
            jVar.g(new Event(ProfileUpdateStatus.ERROR));
            return Unit.INSTANCE;
        }
    }
}
