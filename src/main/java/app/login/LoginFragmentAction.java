/*
 * An action object bound to a LoginFragment that, when invoked through a, dismisses the fragment's
 * current dialog and returns t_2.a.
 */
package app.login;

import be.a_2;

import nd.t_2;

public final class LoginFragmentAction implements a_2 {
    public final int variant;
    public final LoginFragment fragment;

    public LoginFragmentAction(LoginFragment loginFragment, int i) {
        this.variant = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object a() {
        // Every variant, including any value outside 0 to 5, makes the same dismissDialog call and
        // returns t_2.a, so variant has no effect on the outcome.
        switch (this.variant) {
            case 0:
                this.fragment.getDialogsManager().dismissDialog();
                return t_2.a;
            case 1:
                this.fragment.getDialogsManager().dismissDialog();
                return t_2.a;
            case 2:
                this.fragment.getDialogsManager().dismissDialog();
                return t_2.a;
            case 3:
                this.fragment.getDialogsManager().dismissDialog();
                return t_2.a;
            case 4:
                this.fragment.getDialogsManager().dismissDialog();
                return t_2.a;
            case 5:
                this.fragment.getDialogsManager().dismissDialog();
                return t_2.a;
            default:
                this.fragment.getDialogsManager().dismissDialog();
                return t_2.a;
        }
    }
}
