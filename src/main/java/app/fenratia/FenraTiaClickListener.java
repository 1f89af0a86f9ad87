/*
 * Handles three kinds of clicks for FenraTiaActivity, chosen by an index fixed at construction.
 * Index 0 reads the login field and hands it, with the activity's loginViewModel, to an s_2 passed
 * to y_2.q on the view model's r0_2.c scope. Index 1 opens AuthenticationActivity, and any other
 * index reads login and password and starts FenraTiaCoroutine label 0. Each path catches its own
 * exceptions and hands them to io.sentry.config.a_2.y, so onClick does not throw an Exception.
 */
package app.fenratia;

import ah.w_2;
import ah.y_2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.s_2;

import com.google.android.material.textfield.TextInputEditText;
import com.norlenor.sherif.ui.authentication.AuthenticationActivity;
import com.norlenor.sherif.ui.pro.login.FenraTiaActivity;

import databinding.ProLoginBinding;

public final class FenraTiaClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0, 1, or any other value for the default branch.
     */
    public final int index;
    public final FenraTiaActivity activity;

    public FenraTiaClickListener(FenraTiaActivity auth, int index) {
        this.index = index;
        this.activity = auth;

    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:

                try{
                    FenraTiaViewModel fenraTiaProActivityViewModel = this.activity.loginViewModel;

                    ProLoginBinding binding = this.activity.binding;

                    // Retrieve the user's email
                    String email = ((EditText) binding.loginEditText).getText().toString();

                    // The inner try keeps a failure while handing off the work separate from a
                    // failure while reading the field.
                    try{
                        // Asynchronous call
                        w_2 h = r0_2.c(fenraTiaProActivityViewModel);

                        // Label 2 picks the s_2 variant; in this branch the email is passed
                        // exactly as read, with no emptiness check.
                        y_2.q(h, ih.d_2.m, null, new s_2(fenraTiaProActivityViewModel, email, null, 2), 2);
                    }catch (Exception e){
                        io.sentry.config.a_2.y(e);
                    }

                }catch (Exception e){
                    io.sentry.config.a_2.y(e);
                }

                return;

            case 1:

                try{
                    FenraTiaActivity fenraTiaActivity = this.activity;

                    Context context = fenraTiaActivity;
                    Class<AuthenticationActivity> cls = AuthenticationActivity.class;
                    Intent intent = new Intent(context, cls);

                    // CLEAR_TOP makes Android drop any activities above an existing
                    // AuthenticationActivity in the task before it is shown, and NEW_TASK is added
                    // alongside it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fenraTiaActivity.startActivity(intent);
                }catch (Exception e){
                    io.sentry.config.a_2.y(e);
                }


                return;

            default:

                try{
                    FenraTiaViewModel fenraTiaProActivityViewModel2 = this.activity.loginViewModel;

                    ProLoginBinding binding = this.activity.binding;

                    // The login text is passed unchecked. FenraTiaCoroutine label 0 does the
                    // empty-value check.
                    String login = ((EditText) binding.loginEditText).getText().toString();

                    // The binding is read again from the same activity field, so login and
                    // password come from one layout.
                    binding = this.activity.binding;

                    // String.valueOf turns the field's Editable into a String; the password is
                    // neither trimmed nor checked here.
                    String password = String.valueOf(((TextInputEditText) binding.passwordEditText).getText());

                    // Launch of the coroutine
                    try{
                        w_2 h = r0_2.c(fenraTiaProActivityViewModel2);
                        // Label 0 selects the pro login path in FenraTiaCoroutine.
                        y_2.q(h, ih.d_2.m, null, new FenraTiaCoroutine(fenraTiaProActivityViewModel2, login, password, null, 0), 2);
                    }catch (Exception e){
                        io.sentry.config.a_2.y(e);
                    }

                }catch (Exception e){
                    io.sentry.config.a_2.y(e);
                }
                return;
        }
    }
}
