/*
 * Wires the send button to ForgotPasswordActivity.onClickCpbSend, on top of the bindings made by
 * BaseAuth_ViewBinding, which the constructor runs first through super. The button lookup is
 * required, so binding a layout without cpb_send fails at once instead of leaving a silent null.
 * unbind detaches this class's listener before the superclass clears its own bindings.
 */
package com.norlenor.monsherif.activities.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseAuth_ViewBinding;

public class ForgotPasswordActivity_ViewBinding extends BaseAuth_ViewBinding {
    private ForgotPasswordActivity target;

    private View viewCpbSend;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cpb_send, "method 'onClickCpbSend'");
        viewCpbSend = view;
        // The debouncing listener filters rapid repeat clicks, so a fast double tap calls
        // onClickCpbSend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCpbSend(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewCpbSend.setOnClickListener(null);
        viewCpbSend = null;

        super.unbind();
    }
}
