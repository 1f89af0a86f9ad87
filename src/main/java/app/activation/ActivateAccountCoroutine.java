/*
 * Runs the two activation steps in one coroutine class whose behaviour is fixed by the state
 * field. State 0 signs in with the link's token and id. State 1 checks the new password, then
 * calls three server endpoints in a fixed order: change password, activate account, activate
 * subscription. Each stage emits an Event with an ActivationError value to the view model's
 * status. The first failing stage emits its own failure event and stops the flow. The view model's
 * activationToken is the shared state: state 0 writes it and state 1 sends it with the password
 * change.
 */
package app.activation;

import androidx.lifecycle.e0_2;
import app.account.AccountRepository;
import app.account.EmailCheckResult;
import app.api.model.ChangePasswordRequest;
import app.api.model.StateTransition;
import app.support.CommonUtils;
import app.util.AppUtils;
import events.Event;
import io.sentry.internal.debugmeta.c_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import prefs.SharedPreferencesWrapper;
import pb.KeyRepository;

public final class ActivateAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 when built by the sign-in constructor, 1 when built by the password constructor. invoke,
     * create and invokeSuspend all branch on this value.
     */
    public final int state;
    public final AccountActivationViewModel viewModel;
    /**
     * In state 1 this is the new password; in state 0 the constructor stores the link's token here
     * instead.
     */
    public final String password;
    /**
     * In state 1 this is the repeated password; in state 0 it holds the id later passed to signIn.
     */
    public final String confirmation;

    public ActivateAccountCoroutine(String str, String str2, AccountActivationViewModel accountActivationViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = 1;

        this.password = str;
        this.confirmation = str2;
        this.viewModel = accountActivationViewModel;
    }

    /**
     * Only the argument order tells the two constructors apart: passing the view model first
     * selects state 0.
     */
    public ActivateAccountCoroutine(AccountActivationViewModel accountActivationViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.state = 0;

        this.viewModel = accountActivationViewModel;
        this.password = str;
        this.confirmation = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int state = this.state;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (state) {
            case 0:
                ActivateAccountCoroutine activateAccountCoroutine = (ActivateAccountCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                return activateAccountCoroutine.invokeSuspend(unit);
            default:
                ActivateAccountCoroutine activateAccountCoroutine2 = (ActivateAccountCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                activateAccountCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int state = this.state;
        switch (state) {
            case 0:
                return new ActivateAccountCoroutine(this.viewModel, this.password, this.confirmation, continuation);
            default:
                return new ActivateAccountCoroutine(this.password, this.confirmation, this.viewModel, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = this.state;
        AccountActivationViewModel accountActivationViewModel = this.viewModel;
        String str = this.password;
        Unit unit = Unit.INSTANCE;
        String str2 = this.confirmation;
        switch (state) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                try {
                    accountActivationViewModel.getClass();
                    e0_2 status = accountActivationViewModel.status;
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    // The token is stored before signIn runs, so it is kept even if sign-in fails,
                    // and a later password update would still send it.
                    accountActivationViewModel.activationToken = str;
                    status.g(new Event(ActivationError.GET_USER_DATA));
                    // Calls signIn with the id first, then the token. Only a SUCCESS result leads
                    // to WAITING_FOR_PASSWORD; any other result, such as NETWORK_ERROR, reports
                    // UNABLE_TO_GET_USER_DATA.
                    if (accountActivationViewModel.userRepository.signIn(str2, str, true) != EmailCheckResult.SUCCESS) {
                        status.g(new Event(ActivationError.UNABLE_TO_GET_USER_DATA));
                    } else {
                        status.g(new Event(ActivationError.WAITING_FOR_PASSWORD));
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return unit;
            }
            default: {
                AccountRepository accountRepository = accountActivationViewModel.userRepository;
                e0_2 status = accountActivationViewModel.status;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                // A null, blank or mismatched pair skips every network call and falls through to
                // INCORRECT_PASSWORD. For example, "abc" against "abd" fails here, and so does "
                // " typed twice.
                if (str != null && !StringsKt.isBlank(str) && Intrinsics.areEqual(str, str2)) {
                    String subscriptionUuid = "";
                    // A matching pair that isStrongPassword rejects also ends at
                    // INCORRECT_PASSWORD, the same event a mismatch produces.
                    if (CommonUtils.Companion.isStrongPassword(str == null ? "" : str)) {
                        status.g(new Event(ActivationError.UPDATING_PASSWORD));
                        String str3 = accountActivationViewModel.activationToken;
                        if (str == null) {
                            str = "";
                        }
                        if (str2 == null) {
                            str2 = "";
                        }
                        accountRepository.getClass();
                        Intrinsics.checkNotNullParameter(str3, "tokenToUpdatePassword");
                        c_2 debugMeta = c_2.n;
                        EmailCheckResult emailCheckResult;
                        // The labelled block lets a caught exception exit with NETWORK_ERROR,
                        // skipping the status check on a response that never arrived.
                        updatePassword: {
                            // A request is made only when c_2.n is non-null and its x() returns
                            // true. Otherwise the step yields NOT_IMPLEMENTED, and the flow stops
                            // with this step's failure event.
                            if (debugMeta != null && true == debugMeta.x()) {
                                retrofit2.Response response;
                                try {
                                    KeyRepository keyRepository = accountRepository.userService.repository;
                                    // Sends the new password, the activation token and the
                                    // confirmation together in one request.
                                    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(str, str3, str2);
                                    // Retrofit's execute() blocks until the response arrives, so
                                    // this runs on whichever thread the coroutine was given.
                                    response = keyRepository.service.changePassword(changePasswordRequest).execute();
                                } catch (Exception e2) {
                                    io.sentry.config.a_2.y(e2);
                                    emailCheckResult = EmailCheckResult.NETWORK_ERROR;
                                    break updatePassword;
                                }
                                // Any status outside 200 to 299 maps to API_ERROR; all three calls
                                // follow this rule.
                                emailCheckResult = !response.isSuccessful() ? EmailCheckResult.API_ERROR : EmailCheckResult.SUCCESS;
                            } else {
                                emailCheckResult = EmailCheckResult.NOT_IMPLEMENTED;
                            }
                        }
                        if (emailCheckResult != EmailCheckResult.SUCCESS) {
                            status.g(new Event(ActivationError.UNABLE_TO_UPDATING_PASSWORD));
                            return unit;
                        }
                        status.g(new Event(ActivationError.ACTIVATE_ACCOUNT));
                        accountRepository.getClass();
                        c_2 debugMeta1 = c_2.n;
                        // Starts at SUCCESS, so only the failure branches below can change it.
                        emailCheckResult = EmailCheckResult.SUCCESS;
                        activateAccount: {
                            if (debugMeta1 != null && true == debugMeta1.x()) {
                                retrofit2.Response response;
                                try {
                                    response = accountRepository.userService.repository.service.activateAccount().execute();
                                } catch (Exception e3) {
                                    io.sentry.config.a_2.y(e3);
                                    emailCheckResult = EmailCheckResult.NETWORK_ERROR;
                                    break activateAccount;
                                }
                                if (!response.isSuccessful()) {
                                    emailCheckResult = EmailCheckResult.API_ERROR;
                                }
                            } else {
                                emailCheckResult = EmailCheckResult.NOT_IMPLEMENTED;
                            }
                        }
                        if (emailCheckResult != EmailCheckResult.SUCCESS) {
                            status.g(new Event(ActivationError.UNABLE_TO_ACTIVATE_ACCOUNT));
                            return unit;
                        }
                        accountRepository.getClass();
                        c_2 debugMeta2 = c_2.n;
                        emailCheckResult = EmailCheckResult.SUCCESS;
                        activateSubscription: {
                            if (debugMeta2 != null && true == debugMeta2.x()) {
                                retrofit2.Response response;
                                try {
                                    KeyRepository keyRepository2 = accountRepository.userService.repository;
                                    c_2 companion = c_2.n;
                                    if (companion != null) {
                                        // Reads the stored subscription id from preferences. If
                                        // c_2.n is null or the lookup returns null,
                                        // subscriptionUuid keeps its initial value, and the
                                        // request is still sent with it.
                                        String string = ((SharedPreferencesWrapper) companion.m).getString("SHARED_PREF_SUBSCRIPTION_UUID", "");
                                        if (string != null) {
                                            subscriptionUuid = string;
                                        }
                                    }
                                    response = keyRepository2.service.activateSubscription(subscriptionUuid, new StateTransition()).execute();
                                } catch (Exception e4) {
                                    io.sentry.config.a_2.y(e4);
                                    emailCheckResult = EmailCheckResult.NETWORK_ERROR;
                                    break activateSubscription;
                                }
                                if (!response.isSuccessful()) {
                                    emailCheckResult = EmailCheckResult.API_ERROR;
                                }
                            } else {
                                emailCheckResult = EmailCheckResult.NOT_IMPLEMENTED;
                            }
                        }
                        if (emailCheckResult != EmailCheckResult.SUCCESS) {
                            status.g(new Event(ActivationError.UNABLE_TO_ACTIVATE_SUBSCRIPTION));
                            return unit;
                        }
                        // Reached only after the password change, account activation and
                        // subscription activation have all returned SUCCESS.
                        status.g(new Event(ActivationError.SUCCESS));
                        return unit;
                    }
                }
                status.g(new Event(ActivationError.INCORRECT_PASSWORD));
                return unit;
            }
        }
    }
}
