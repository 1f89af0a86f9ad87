/*
 * Holds the activation screen's state: status, an e0_2 that receives an Event for each stage, and
 * the activation token. The sign-in step writes the token and the password step later reads it.
 * Both steps run through ActivateAccountCoroutine: state 0 from activateAccount and state 1 from
 * updatePassword.
 */
package app.activation;

import ah.g0_2;
import ah.y_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;
import app.account.AccountRepository;
import ih.d_2;
import ih.e_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AccountActivationViewModel extends x0_2 {
    public final AccountRepository userRepository;
    public final e0_2 status;
    /**
     * Empty until activateAccount stores a token. updatePassword sends whatever value is here, so
     * it relies on a sign-in having run first.
     */
    public String activationToken;

    public AccountActivationViewModel(AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "userRepository");
        this.userRepository = accountRepository;
        this.status = new e0_2();
        this.activationToken = "";
    }

    /**
     * Passes the view model's scope and a state-1 coroutine to y_2.q. Any exception is caught and
     * passed on rather than thrown to the caller.
     */
    public final void updatePassword(String password, String confirmation) {
        try {
            CoroutineScope scope = r0_2.c(this);
            e_2 dispatcher = g0_2.a;
            y_2.q(scope, d_2.m, null, new ActivateAccountCoroutine(password, confirmation, this, null), 2);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    /**
     * Signs the account in with the link's token and id (ActivateAccountCoroutine state 0), in the
     * caller's thread; the outcome is reported through status events.
     */
    public final void activateAccount(String token, String id) {
        try {
            new ActivateAccountCoroutine(this, token, id, null).invokeSuspend(kotlin.Unit.INSTANCE);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
