/*
 * Connects the sign-in views to SignInActivity. After the base binding, the forgot-password link
 * and the send button each get a debounced click listener that calls the activity method. unbind
 * removes both listeners, clears the references and then releases the base bindings.
 */
package com.norlenor.monsherif.activities.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseSignInResgistration_ViewBinding;

public class SignInActivity_ViewBinding extends BaseSignInResgistration_ViewBinding {
  private SignInActivity target;

  private View view2131493050;

  private View view2131493030;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Falls back to the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both ids are required; a layout without either one fails here.
    view = Utils.findRequiredView(source, R.id.tv_password_forgot, "method 'onClickPasswordForgot'");
    view2131493050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickPasswordForgot(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpb_send, "method 'onClickCpbSend'");
    view2131493030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickCpbSend(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind because the target is already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131493050.setOnClickListener(null);
    view2131493050 = null;
    view2131493030.setOnClickListener(null);
    view2131493030 = null;

    // The base unbind runs after this class's views are released.
    super.unbind();
  }
}
