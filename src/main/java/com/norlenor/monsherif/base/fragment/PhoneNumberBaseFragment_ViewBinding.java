/*
 * Binds the views of a PhoneNumberBaseFragment layout to the fragment's fields, then clears them
 * again. The constructor fills eleven fields from the root view it is given. unbind nulls the same
 * eleven fields and drops its reference to the fragment, so one binding can be cleared only once.
 */
package com.norlenor.monsherif.base.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class PhoneNumberBaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is what makes a
   * second unbind fail.
   */
  private PhoneNumberBaseFragment target;

  /**
   * Every lookup is optional, so an id missing from source leaves its field null, while a view of
   * another type throws. Most ids come from the com.norlenor.sherif R class; the container and
   * SMS code field come from this app's R.
   */
  public PhoneNumberBaseFragment_ViewBinding(PhoneNumberBaseFragment target, View source) {
    this.target = target;

    // Each class argument must be the declared type of the field or a supertype of the real view,
    // such as ProgressWheel for the send, validate and connect wheels. The quoted string only
    // names the field in the error raised on a type mismatch.
    target.mContainer = Utils.findOptionalViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mPwSmsSend = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.pw_sms_send, "field 'mPwSmsSend'", ProgressWheel.class);
    target.mIvSmsSend = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.iv_sms_send, "field 'mIvSmsSend'", ImageView.class);
    target.mIvSmsSendError = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.iv_sms_send_error, "field 'mIvSmsSendError'", ImageView.class);
    target.mPwSmsValidate = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.pw_sms_validate, "field 'mPwSmsValidate'", ProgressWheel.class);
    target.mIvSmsValidate = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.iv_sms_validate, "field 'mIvSmsValidate'", ImageView.class);
    target.mIvSmsValidateError = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.iv_sms_validate_error, "field 'mIvSmsValidateError'", ImageView.class);
    target.mPwConnect = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.pw_connect, "field 'mPwConnect'", ProgressWheel.class);
    target.mIvConnect = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.iv_connect, "field 'mIvConnect'", ImageView.class);
    target.mIvConnectError = Utils.findOptionalViewAsType(source, com.norlenor.sherif.R.id.iv_connect_error, "field 'mIvConnectError'", ImageView.class);
    target.mEtCodeSms = Utils.findOptionalViewAsType(source, R.id.et_code_sms, "field 'mEtCodeSms'", EditText.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and the field is nulled before any view is cleared, so a
    // repeated call fails at the check below instead of clearing twice.
    PhoneNumberBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment sees null in every bound field, so its code must check them before
    // use.
    target.mContainer = null;
    target.mPwSmsSend = null;
    target.mIvSmsSend = null;
    target.mIvSmsSendError = null;
    target.mPwSmsValidate = null;
    target.mIvSmsValidate = null;
    target.mIvSmsValidateError = null;
    target.mPwConnect = null;
    target.mIvConnect = null;
    target.mIvConnectError = null;
    target.mEtCodeSms = null;
  }
}
