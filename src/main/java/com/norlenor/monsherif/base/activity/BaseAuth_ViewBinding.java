/*
 * Binds the authentication screen's views into fields of a BaseAuth instance and later clears
 * them. Building with only the activity searches its window's decor view; the two-argument
 * constructor searches under any given root view. Each lookup is optional, so an id missing from
 * the layout leaves its field null rather than failing.
 */
package com.norlenor.monsherif.base.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.CircularProgressButton;
import com.norlenor.monsherif.R;

public class BaseAuth_ViewBinding implements Unbinder {
  private BaseAuth target;

  /**
   * Must run after the activity's content view is set, or the decor view holds none of these ids.
   */
  public BaseAuth_ViewBinding(BaseAuth target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so that unbind can null the same fields later.
   */
  public BaseAuth_ViewBinding(BaseAuth target, View source) {
    this.target = target;

    // A view found with a type other than the requested class raises an error, naming the quoted
    // field.
    target.mClAuth = Utils.findOptionalViewAsType(source, R.id.cl_auth, "field 'mClAuth'", LinearLayout.class);
    target.mEtLastName = Utils.findOptionalViewAsType(source, R.id.et_lastname, "field 'mEtLastName'", EditText.class);
    target.mEtFirstName = Utils.findOptionalViewAsType(source, R.id.et_firstname, "field 'mEtFirstName'", EditText.class);
    target.mEtBirthday = Utils.findOptionalViewAsType(source, R.id.et_birthday, "field 'mEtBirthday'", EditText.class);
    target.mEtGender = Utils.findOptionalViewAsType(source, R.id.et_gender, "field 'mEtGender'", EditText.class);
    target.mEtEmail = Utils.findOptionalViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtPassword = Utils.findOptionalViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mIbPassword = Utils.findOptionalViewAsType(source, R.id.ib_password, "field 'mIbPassword'", ImageButton.class);
    target.mIbPasswordHide = Utils.findOptionalViewAsType(source, R.id.ib_password_hide, "field 'mIbPasswordHide'", ImageButton.class);
    target.mCpbSend = Utils.findOptionalViewAsType(source, R.id.cpb_send, "field 'mCpbSend'", CircularProgressButton.class);
    target.mCpdFacebookSend = Utils.findOptionalViewAsType(source, R.id.cpb_facebook_send, "field 'mCpdFacebookSend'", CircularProgressButton.class);
    target.mTvPasswordForgot = Utils.findOptionalViewAsType(source, R.id.tv_password_forgot, "field 'mTvPasswordForgot'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseAuth target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the target stop holding its views once it is unbound.
    target.mClAuth = null;
    target.mEtLastName = null;
    target.mEtFirstName = null;
    target.mEtBirthday = null;
    target.mEtGender = null;
    target.mEtEmail = null;
    target.mEtPassword = null;
    target.mIbPassword = null;
    target.mIbPasswordHide = null;
    target.mCpbSend = null;
    target.mCpdFacebookSend = null;
    target.mTvPasswordForgot = null;
  }
}
