/*
 * Runs one of two actions on the account-activation screen when a view is clicked, picked by the
 * integer given at construction. Codes 3 and 5 read the password and confirmation fields from the
 * activity's binding and pass them to the view model's updatePassword. Codes 0, 1, 2, 4 and any
 * other value finish the activity. Every branch catches its own exception and passes it to a_2.y,
 * so onClick never throws.
 */
package app.activation;

import android.view.View;

import com.norlenor.sherif.ui.accountactivation.ActivityAccountActivation;

public final class AccountActivationClickListener implements View.OnClickListener {
    /**
     * Selects the branch onClick takes. The field is final, so one listener instance stays bound
     * to one code for its whole lifetime.
     */
    public final int action;
    public final ActivityAccountActivation activity;

    public AccountActivationClickListener(ActivityAccountActivation activityAccountActivation, int i) {
        this.action = i;
        this.activity = activityAccountActivation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityAccountActivation activityAccountActivation = this.activity;
                int i = ActivityAccountActivation.INITIAL_VALUE;
                try {
                    activityAccountActivation.finish();
                    break;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    break;
                }
            case 1:
                ActivityAccountActivation activityAccountActivation2 = this.activity;
                int i2 = ActivityAccountActivation.INITIAL_VALUE;
                try {
                    activityAccountActivation2.finish();
                    break;
                } catch (Exception e2) {
                    io.sentry.config.a_2.y(e2);
                    break;
                }
            case 2:
                ActivityAccountActivation activityAccountActivation3 = this.activity;
                int i3 = ActivityAccountActivation.INITIAL_VALUE;
                try {
                    activityAccountActivation3.finish();
                    break;
                } catch (Exception e3) {
                    io.sentry.config.a_2.y(e3);
                    break;
                }
            // Both fields are read at click time, so the view model gets whatever is typed at that
            // moment. Checks for blank, mismatched or weak passwords happen later, in the
            // coroutine that updatePassword starts.
            case 3:
                ActivityAccountActivation activityAccountActivation4 = this.activity;
                int i4 = ActivityAccountActivation.INITIAL_VALUE;
                try {
                    activityAccountActivation4.getViewModelAccountActivation().updatePassword(activityAccountActivation4.getBinding().password.getText().toString(), activityAccountActivation4.getBinding().confirmPassword.getText().toString());
                    break;
                } catch (Exception e4) {
                    io.sentry.config.a_2.y(e4);
                    break;
                }
            case 4:
                ActivityAccountActivation activityAccountActivation5 = this.activity;
                int i5 = ActivityAccountActivation.INITIAL_VALUE;
                try {
                    activityAccountActivation5.finish();
                    break;
                } catch (Exception e5) {
                    io.sentry.config.a_2.y(e5);
                    break;
                }
            // Behaves the same as code 3; two codes share the password-submission action.
            case 5:
                ActivityAccountActivation activityAccountActivation6 = this.activity;
                int i6 = ActivityAccountActivation.INITIAL_VALUE;
                try {
                    activityAccountActivation6.getViewModelAccountActivation().updatePassword(activityAccountActivation6.getBinding().password.getText().toString(), activityAccountActivation6.getBinding().confirmPassword.getText().toString());
                    break;
                } catch (Exception e6) {
                    io.sentry.config.a_2.y(e6);
                    break;
                }
            // Any code outside 0 to 5, such as -1 or 6, lands here and finishes the activity, just
            // like codes 0, 1, 2 and 4.
            default:
                ActivityAccountActivation activityAccountActivation7 = this.activity;
                int i7 = ActivityAccountActivation.INITIAL_VALUE;
                try {
                    activityAccountActivation7.finish();
                    return;
                } catch (Exception e7) {
                    io.sentry.config.a_2.y(e7);
                    return;
                }
        }
    }
}
