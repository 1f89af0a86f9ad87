/*
 * View model that holds the registration state. register launches a RegisterCoroutine in the scope
 * returned by r0_2.c(this), and that coroutine validates the data and posts the outcome to state.
 * b() tears down the disposables container.
 */
package app.register;

import ah.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import ah.Dispatchers;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.x0_2;

import app.account.AccountRepository;
import events.Event;

import b4.RxSharedPreferences;

import ce.Intrinsics;

/**
 * Outcomes are posted to state as Event objects that wrap RegisterStatus values.
 */
public final class RegisterViewModel extends x0_2 {
    public final rc.b_2 disposables;
    public final RxSharedPreferences rxSharedPreferences;
    /**
     * state is created once per view model and shared with RegisterCoroutine, which writes every
     * status into it.
     */
    public final e0_2 state;
    public final AccountRepository userRepository;

    public RegisterViewModel(AccountRepository userRepository, RxSharedPreferences rxSharedPreferences) {
        Intrinsics.f(userRepository, "userRepository");
        Intrinsics.f(rxSharedPreferences, "rxSharedPreferences");
        this.userRepository = userRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.disposables = new rc.b_2(0);
        this.state = new e0_2();
    }

    @Override
    public final void b() {
        // Any exception from disposables.b() is caught and passed to a_2.y, so it does not
        // propagate out of b().
        try {
            this.disposables.b();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public final void register(b0_2 fragmentManager, String lastName, String firstName, String email, String phoneNumber, String password, String confirmPassword) {
        Intrinsics.f(lastName, "lastName");
        Intrinsics.f(firstName, "firstName");
        Intrinsics.f(phoneNumber, "phoneNumber");
        try {
            CoroutineScope scope = r0_2.c(this);
            ih.e_2 defaultDispatcher = Dispatchers.a;
            // The strings are reordered to the coroutine constructor's order (email, password,
            // lastName, firstName, confirmPassword, phoneNumber). Keep both lists aligned when
            // adding a field.
            BuildersKt.q(scope, ih.d_2.m, null, new RegisterCoroutine(this, email,
                    password, lastName, firstName, confirmPassword, phoneNumber, null), 2);
        } catch (Exception e) {
            // If the launch itself throws, ERROR is posted directly so the screen still receives
            // an outcome.
            io.sentry.config.a_2.y(e);
            Event event = new Event(RegisterStatus.ERROR);
            e0_2 state = this.state;
            state.g(event);
        }
    }
}
