/*
 * Handles the login button's click by reading the email field (and, for variant 0, the password
 * field) and handing the input to each registered LoginFragment's LoginViewModel. Variant 0 first
 * disables the login button, then builds a FenraTiaCoroutine with email and password. Every other
 * variant builds an s_2 with the email only. Both pass the view model's scope and d_2.m to y_2.q.
 * Field text comes from the LoginFragment2 view cache, and that class's enableLoginButton is the
 * shown way to turn the button back on.
 */
package app.login;

import ah.g0_2;
import ah.w_2;
import ah.y_2;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.s_2;

import app.fenratia.FenraTiaCoroutine;

import ce.j_2;

import com.norlenor.sherif.R;

import ih.d_2;
import ih.e_2;

import io.sentry.config.a_2;

import java.util.Set;

/**
 * Variant 0 submits email and password through FenraTiaCoroutine. Any other variant sends only the
 * email through s_2.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 sends email and password, and any other value sends the
     * email only.
     */
    public final int variant;
    public final LoginFragment2 loginView;

    public LoginButtonClickListener(LoginFragment2 loginFragment2, int i) {
        this.variant = i;
        this.loginView = loginFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                try {
                    // The button stays disabled after this branch returns, even when the listener
                    // set is empty and nothing is submitted.
                    Button button = (Button) this.loginView.findCachedView(R.id.btn_login);
                    if (button != null) {
                        button.setEnabled(false);
                    }
                    // Each registered listener gets its own submission, so two registered
                    // fragments mean two calls with the same input; the fields are re-read on
                    // every pass.
                    for (LoginFragment loginFragment : (Set<LoginFragment>) this.loginView.getListeners()) {
                        EditText editText = (EditText) this.loginView.findCachedView(R.id.et_email);
                        Editable text;
                        String email;
                        // A missing view, a null Editable or a null string all become an empty
                        // email rather than skipping the listener.
                        if (editText == null || (text = editText.getText()) == null || (email = text.toString()) == null) {
                            email = "";
                        }
                        EditText editText2 = (EditText) this.loginView.findCachedView(R.id.et_password);
                        Editable text2;
                        String password;
                        if (editText2 == null || (text2 = editText2.getText()) == null || (password = text2.toString()) == null) {
                            password = "";
                        }
                        try {
                            LoginViewModel loginViewModel = loginFragment.loginFragmentViewModel;
                            if (loginViewModel != null) {
                                try {
                                    w_2 scope = r0_2.c(loginViewModel);
                                    e_2 defaultDispatcher = g0_2.a;
                                    y_2.q(scope, d_2.m, null, new FenraTiaCoroutine(loginViewModel, email, password, null, 1), 2);
                                } catch (Exception e) {
                                    a_2.y(e);
                                }
                            } else {
                                // Whatever this path throws is caught by the catch around it and
                                // passed to a_2.y, and the loop then moves on to the next
                                // listener.
                                j_2.n("loginFragmentViewModel");
                                throw null;
                            }
                        } catch (Exception e3) {
                            a_2.y(e3);
                        }
                    }
                    return;
                } catch (Exception e2) {
                    a_2.y(e2);
                    return;
                }
            default:
                try {
                    for (LoginFragment loginFragment : (Set<LoginFragment>) this.loginView.getListeners()) {
                        EditText editText = (EditText) this.loginView.findCachedView(R.id.et_email);
                        Editable text;
                        String email;
                        if (editText == null || (text = editText.getText()) == null || (email = text.toString()) == null) {
                            email = "";
                        }
                        try {
                            LoginViewModel loginViewModel = loginFragment.loginFragmentViewModel;
                            if (loginViewModel != null) {
                                try {
                                    w_2 scope = r0_2.c(loginViewModel);
                                    e_2 defaultDispatcher = g0_2.a;
                                    // Uses the same scope and d_2.m as variant 0, but the s_2
                                    // receives only the email.
                                    y_2.q(scope, d_2.m, null, new s_2(loginViewModel, email, null, 6), 2);
                                } catch (Exception e3) {
                                    a_2.y(e3);
                                }
                            } else {
                                j_2.n("loginFragmentViewModel");
                                throw null;
                            }
                        } catch (Exception e4) {
                            a_2.y(e4);
                        }
                    }
                    return;
                } catch (Exception e22) {
                    a_2.y(e22);
                    return;
                }
        }
    }
}
