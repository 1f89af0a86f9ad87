/*
 * Routes clicks on the reset-password screen to an action chosen by the mode fixed at
 * construction. Modes 0 and 1 both read the password and confirmation fields from the activity's
 * binding and pass them to the view model's updatePassword. Any other mode finishes the activity.
 * An exception from either action is handed to a_2.y instead of leaving onClick, so a failed click
 * does not crash the click handler.
 */
package observers;

import android.view.View;

import com.norlenor.sherif.ui.pro.resetpassword.ActivityResetPasswordPro;

import io.sentry.config.a_2;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityResetPasswordPro activity;

    public ResetPasswordClickListener(ActivityResetPasswordPro activityResetPasswordPro, int mode) {
        this.mode = mode;
        this.activity = activityResetPasswordPro;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityResetPasswordPro activity = this.activity;
        switch (mode) {
            case 0:
                int code = ActivityResetPasswordPro.defaultCode;
                try {
                    // The text is read at click time, so the values are whatever the fields hold
                    // at that moment.
                    activity.viewModelResetPasswordPro.updatePassword(activity.binding.password.getText().toString(), activity.binding.confirmPassword.getText().toString());
                } catch (Exception e) {
                    a_2.y(e);
                }
                return;
            case 1:
                int code2 = ActivityResetPasswordPro.defaultCode;
                try {
                    activity.viewModelResetPasswordPro.updatePassword(activity.binding.password.getText().toString(), activity.binding.confirmPassword.getText().toString());
                } catch (Exception e2) {
                    a_2.y(e2);
                }
                return;
            default:
                int code3 = ActivityResetPasswordPro.defaultCode;
                try {
                    // Every mode other than 0 and 1 ends up here, including negative values.
                    activity.finish();
                } catch (Exception e3) {
                    a_2.y(e3);
                }
                return;
        }
    }
}
