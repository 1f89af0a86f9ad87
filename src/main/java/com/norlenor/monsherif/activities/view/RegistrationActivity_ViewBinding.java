/*
 * Connects the registration views to RegistrationActivity. The base binding runs first; then send
 * gets a debounced click listener and the birthday and gender fields get touch listeners. Each
 * listener forwards to the matching activity method. unbind detaches all three and clears
 * references.
 */
package com.norlenor.monsherif.activities.view;

import android.view.MotionEvent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseSignInResgistration_ViewBinding;

public class RegistrationActivity_ViewBinding extends BaseSignInResgistration_ViewBinding {
  private RegistrationActivity target;

  private View view2131493030;

  private View view2131493031;

  private View view2131493047;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the string names the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.cpb_send, "method 'onClickCpbSend'");
    view2131493030 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickCpbSend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_birthday, "method 'onTouchBirthday'");
    view2131493031 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View view, MotionEvent event) {
        // The activity's return value is passed back to the touch system as-is.
        return target.onTouchBirthday(view, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_gender, "method 'onTouchGender'");
    view2131493047 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View view, MotionEvent event) {
        return target.onTouchGender(view, event);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently running again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are cleared; the base bindings are released
    // last.
    view2131493030.setOnClickListener(null);
    view2131493030 = null;
    view2131493031.setOnTouchListener(null);
    view2131493031 = null;
    view2131493047.setOnTouchListener(null);
    view2131493047 = null;

    super.unbind();
  }
}
