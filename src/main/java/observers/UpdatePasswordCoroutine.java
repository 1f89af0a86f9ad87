/*
 * Runs both steps of the reset-password flow as a coroutine body whose behavior is chosen by
 * label. Label 0 stores its two strings as the view model's token and userToken and posts
 * WAITING_FOR_PASSWORD. Label 1 validates the new password and sends it to the account API. invoke
 * and l rebuild a copy with the same label and fields, and invoke runs that copy at once through
 * q. Each outcome is posted as an Event on the view model's result: INCORRECT_PASSWORD, or
 * UPDATING_PASSWORD followed by SUCCESS or UNABLE_TO_UPDATING_PASSWORD.
 */
package observers;

import ah.w_2;

import androidx.lifecycle.e0_2;

import app.account.AccountRepository;
import app.account.EmailCheckResult;
import pb.KeyRepository;
import retrofit2.Response;
import app.api.model.PasswordResetRequest;
import app.support.CommonUtils;
import app.util.AppUtils;

import ce.j_2;

import events.Event;

import io.sentry.config.a_2;

import kotlin.jvm.functions.Function2;

import nd.t_2;

import rd.c_2;

import td.g;

import text.StringUtils;

public final class UpdatePasswordCoroutine extends g implements Function2 {
    public final int label;
    public final String password;
    public final String confirmation;
    public final ResetPasswordViewModel viewModel;

    /**
     * Label-0 constructor, told apart from the label-1 one by the view model coming first; the
     * token and userToken are kept in the password and confirmation fields.
     */
    public UpdatePasswordCoroutine(ResetPasswordViewModel resetPasswordViewModel, String token, String userToken, c_2 continuation) {
        super(2, continuation);
        this.label = 0;
        this.viewModel = resetPasswordViewModel;
        this.password = token;
        this.confirmation = userToken;
    }

    public UpdatePasswordCoroutine(String password, String confirmation, ResetPasswordViewModel resetPasswordViewModel, c_2 continuation) {
        super(2, continuation);
        this.label = 1;
        this.password = password;
        this.confirmation = confirmation;
        this.viewModel = resetPasswordViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.label;
        w_2 coroutineScope = (w_2) obj;
        c_2 continuation = (c_2) obj2;
        switch (mode) {
            case 0:
                // The copy is run straight away, with t_2.a passed as the resume value.
                return new UpdatePasswordCoroutine(this.viewModel, this.password, this.confirmation, continuation).q(t_2.a);
            default:
                return new UpdatePasswordCoroutine(this.password, this.confirmation, this.viewModel, continuation).q(t_2.a);
        }
    }

    @Override
    public final c_2 l(Object obj, c_2 continuation) {
        switch (this.label) {
            case 0:
                return new UpdatePasswordCoroutine(this.viewModel, this.password, this.confirmation, continuation);
            default:
                return new UpdatePasswordCoroutine(this.password, this.confirmation, this.viewModel, continuation);
        }
    }

    @Override
    public final Object q(Object obj) {
        EmailCheckResult updateResult;
        int mode = this.label;
        final String password = this.password;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        final t_2 unit = t_2.a;
        final String confirmation = this.confirmation;
        switch (mode) {
            case 0:
                Object coroutineSingletons = sd.a_2.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                try {
                    resetPasswordViewModel.getClass();
                    j_2.f(password, "<set-?>");
                    // Label 1 reads token and userToken from the view model, not from its own
                    // fields, so they must be stored here before an update is sent.
                    resetPasswordViewModel.token = password;
                    j_2.f(confirmation, "<set-?>");
                    resetPasswordViewModel.userToken = confirmation;
                    resetPasswordViewModel.result.g(new Event(ButtonServiceState.WAITING_FOR_PASSWORD));
                } catch (Exception e) {
                    a_2.y(e);
                }
                return unit;
            default:
                e0_2 result = resetPasswordViewModel.result;
                Object coroutineSingletons2 = sd.a_2.COROUTINE_SUSPENDED;
                AppUtils.throwIfFailure(obj);
                // The input fails when isStrongPassword rejects it (null counts as ""), when it
                // is null or blank, or when it differs from confirmation.
                if ((password == null || StringUtils.isBlank(password)) || !j_2.a(password, confirmation) || !CommonUtils.Companion.isStrongPassword(password == null ? "" : password)) {
                    result.g(new Event(ButtonServiceState.INCORRECT_PASSWORD));
                } else {
                    // Posted before the request, so observers can show progress while the call
                    // runs.
                    result.g(new Event(ButtonServiceState.UPDATING_PASSWORD));
                    AccountRepository accountRepository = resetPasswordViewModel.userRepository;
                    String token = resetPasswordViewModel.token;
                    String userToken = resetPasswordViewModel.userToken;
                    String newPassword = password == null ? "" : password;
                    String newConfirmation = confirmation == null ? "" : confirmation;
                    accountRepository.getClass();
                    j_2.f(userToken, "userToken");
                    j_2.f(token, "tokenToUpdatePassword");
                    boolean succeeded = true;
                    io.sentry.internal.debugmeta.c_2 debugMeta = io.sentry.internal.debugmeta.c_2.n;
                    // The request goes out only when the static c_2.n is non-null and its x()
                    // returns true; otherwise the result is NOT_IMPLEMENTED.
                    if (debugMeta != null) {
                        debugMeta.G(true);
                    }
                    io.sentry.internal.debugmeta.c_2 debugMeta2 = io.sentry.internal.debugmeta.c_2.n;
                    sendRequest:
                    {
                        if (debugMeta2 != null && true == debugMeta2.x()) {
                            Response apiResponse;
                            try {
                                KeyRepository keyRepository = accountRepository.userService.repository;
                                PasswordResetRequest request = new PasswordResetRequest(userToken, token, newPassword, newConfirmation);
                                // Retrofit's execute() is synchronous, so the coroutine's thread
                                // waits for the HTTP response here.
                                apiResponse = keyRepository.api.updatePassword("ClientId CLIENT_ID_PLACEHOLDER", request).execute();
                            } catch (Exception e2) {
                                a_2.y(e2);
                                // Breaking out skips the response check, so an exception gives
                                // NETWORK_ERROR instead of API_ERROR.
                                updateResult = EmailCheckResult.NETWORK_ERROR;
                                break sendRequest;
                            }
                            // isSuccessful is true only for HTTP status codes 200 to 299; any
                            // other status gives API_ERROR.
                            updateResult = !apiResponse.isSuccessful() ? EmailCheckResult.API_ERROR : EmailCheckResult.SUCCESS;
                        } else {
                            updateResult = EmailCheckResult.NOT_IMPLEMENTED;
                        }
                    }
                    // API_ERROR, NETWORK_ERROR and NOT_IMPLEMENTED all lead to
                    // UNABLE_TO_UPDATING_PASSWORD.
                    if (updateResult != EmailCheckResult.SUCCESS) {
                        succeeded = false;
                    }
                    if (succeeded) {
                        result.g(new Event(ButtonServiceState.SUCCESS));
                    } else {
                        result.g(new Event(ButtonServiceState.UNABLE_TO_UPDATING_PASSWORD));
                    }
                }
                return unit;
        }
    }
}
