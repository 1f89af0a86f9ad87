/*
 * Extends BaseAuth's view binding by wiring the two password-visibility buttons to ibPassword and
 * ibPasswordHide. The superclass binds the inherited fields first. unbind removes this class's
 * listeners and then releases the superclass bindings.
 */
package com.norlenor.monsherif.base.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

@SuppressWarnings("ALL")
public class BaseSignInResgistration_ViewBinding extends BaseAuth_ViewBinding {
  /**
   * This is a separate copy from the superclass's target and only tracks whether this level is
   * still bound.
   */
  private BaseSignInResgistration target;

  private View viewIbPassword;

  private View viewIbPasswordHide;

  public BaseSignInResgistration_ViewBinding(BaseSignInResgistration target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSignInResgistration_ViewBinding(final BaseSignInResgistration target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup, so a layout without ib_password fails at binding time.
    view = Utils.findRequiredView(source, R.id.ib_password, "method 'ibPassword'");
    viewIbPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibPassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_password_hide, "method 'ibPasswordHide'");
    viewIbPasswordHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibPasswordHide(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the superclass is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIbPassword.setOnClickListener(null);
    viewIbPassword = null;
    viewIbPasswordHide.setOnClickListener(null);
    viewIbPasswordHide = null;

    // Called last, so the inherited BaseAuth fields are cleared after this class's listeners are
    // removed.
    super.unbind();
  }
}
