/*
 * Assigns ModifyPassword's four bound fields from a root view, routes clicks on the send button to
 * sendPassword, and undoes all of this in unbind. The three input and text fields are optional
 * lookups and stay null when absent. send_new_password is required because it carries the click
 * handler, and the same found view is cast to TextView for mSendNewPassword. The one-argument
 * constructor roots the lookups at the window's decor view, so it must run after setContentView.
 */
package com.norlenor.monsherif.activities.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class ModifyPassword_ViewBinding implements Unbinder {
    private ModifyPassword target;

    private View viewSendNewPassword;

    public ModifyPassword_ViewBinding(ModifyPassword target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPassword_ViewBinding(final ModifyPassword target, View source) {
        this.target = target;

        View view;
        target.mEtModifyPassword = Utils.findOptionalViewAsType(source, R.id.et_modify_password, "field 'mEtModifyPassword'", EditText.class);
        target.mEtModifyPasswordConfirm = Utils.findOptionalViewAsType(source, R.id.et_modify_password_confirm, "field 'mEtModifyPasswordConfirm'", EditText.class);
        target.mExpModifyPass = Utils.findOptionalViewAsType(source, R.id.exp_modify_pass, "field 'mExpModifyPass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_new_password, "method 'sendPassword'");
        // castView throws if the view with this id is not a TextView, so the layout must use a
        // TextView or a subclass of it for the send button.
        target.mSendNewPassword = Utils.castView(view, R.id.send_new_password, "field 'mSendNewPassword'", TextView.class);
        viewSendNewPassword = view;
        // The debouncing listener ignores repeat clicks that arrive too quickly, so a fast double
        // tap sends only one password request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendPassword(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local first so the field can be nulled before the cleanup; a
        // second unbind finds it null and throws.
        ModifyPassword target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtModifyPassword = null;
        target.mEtModifyPasswordConfirm = null;
        target.mExpModifyPass = null;
        target.mSendNewPassword = null;

        // The listener is removed through the kept view reference, since target.mSendNewPassword
        // was cleared just above.
        viewSendNewPassword.setOnClickListener(null);
        viewSendNewPassword = null;
    }
}
