/*
 * A view model for the login screen that holds the account repository, a preferences handle, a b_2
 * container and a loginEvent e0_2.
 */
package app.login;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import app.account.AccountRepository;
import events.Event;
import app.session.CacheHolder;

import b4.d_2;

import ce.j_2;

import io.sentry.config.a_2;

import rc.b_2;

public final class LoginViewModel extends x0_2 {
    public final AccountRepository userRepository;
    public final d_2 rxSharedPreferences;
    public final b_2 disposables;
    public final e0_2 loginEvent;

    public LoginViewModel(AccountRepository accountRepository, d_2 rxSharedPreferences, CacheHolder cacheHolder) {
        j_2.f(accountRepository, "userRepository");
        j_2.f(rxSharedPreferences, "rxSharedPreferences");
        // cacheHolder is passed to j_2.f with its label but is not kept in any field.
        j_2.f(cacheHolder, "userRetrofitInstance");
        this.userRepository = accountRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.disposables = new b_2(0);
        this.loginEvent = new e0_2();
    }

    @Override
    public final void b() {
        try {
            this.disposables.b();
            this.loginEvent.j(new Event(null));
        } catch (Exception e) {
            try {
                a_2.y(e);
            } catch (Exception e2) {
                a_2.y(e2);
            }
        }
    }
}
