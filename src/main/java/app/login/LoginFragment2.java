/*
 * A dialog screen whose login button can be turned back on, and whose listener registration
 * follows pause and resume.
 */
package app.login;

import android.widget.Button;

import com.norlenor.sherif.R;

import io.sentry.config.a_2;

import ui.base.BaseDialogView;

public final class LoginFragment2 extends BaseDialogView {
    public final void enableLoginButton() {
        try {
            // A missing button is skipped, and any exception from the lookup goes to a_2.y instead
            // of propagating.
            Button button = (Button) findCachedView(R.id.btn_login);
            if (button != null) {
                button.setEnabled(true);
            }
        } catch (Exception e) {
            a_2.y(e);
        }
    }

    /** The screen stops listening while paused. */
    public final void pause(Object listener) {
        unregisterListener(listener);
    }

    /** The screen listens again when resumed. */
    public final void resume(Object listener) {
        registerListener(listener);
    }
}
