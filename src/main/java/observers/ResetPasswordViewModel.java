/*
 * Holds state for the reset-password flow: the result holder that UpdatePasswordCoroutine posts
 * Event objects to, and token and userToken, which that coroutine's label 0 path fills in.
 * updatePassword launches a label-1 UpdatePasswordCoroutine on MainDispatcher.instance, in the
 * scope returned by r0_2.c(this). An exception thrown while launching goes to a_2.y.
 */
package observers;

import ah.g0_2;
import ah.w_2;
import ah.y_2;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

import app.account.AccountRepository;

import ce.j_2;

import dispatchers.CoroutineContextType;
import dispatchers.MainDispatcher;

import io.sentry.config.a_2;

public final class ResetPasswordViewModel extends x0_2 {
    public final e0_2 result;
    public String token;
    public final AccountRepository userRepository;
    public String userToken;

    public ResetPasswordViewModel(AccountRepository accountRepository) {
        j_2.f(accountRepository, "userRepository");
        this.userRepository = accountRepository;
        this.result = new e0_2();
        // Empty until the label 0 coroutine stores them; an update run before that sends empty
        // tokens.
        this.token = "";
        this.userToken = "";
    }

    public final void updatePassword(String password, String confirmation) {
        try {
            w_2 scope = r0_2.c(this);
            CoroutineContextType coroutineContextType = g0_2.a;
            // The coroutine posts its result events asynchronously, so this method returns before
            // the password is checked.
            y_2.q(scope, MainDispatcher.instance, null, new UpdatePasswordCoroutine(password, confirmation, this, null), 2);
        } catch (Exception e) {
            a_2.y(e);
        }
    }
}
