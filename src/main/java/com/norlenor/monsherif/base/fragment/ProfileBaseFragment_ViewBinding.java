/*
 * Binds the sixteen @BindView fields of ProfileBaseFragment from a root view and clears them
 * again. The constructor does one optional lookup per field, so ids missing from the layout leave
 * nulls. unbind nulls the same sixteen fields and the stored fragment, and a second call fails.
 */
package com.norlenor.monsherif.base.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class ProfileBaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first.
   */
  private ProfileBaseFragment target;

  /**
   * A missing id leaves its field null, but a view of the wrong type throws. The quoted field name
   * only labels that error.
   */
  public ProfileBaseFragment_ViewBinding(ProfileBaseFragment target,
                                         View source) {
    this.target = target;

    target.mEtProfileUserLastname = Utils.findOptionalViewAsType(source, R.id.et_profile_user_lastname, "field 'mEtProfileUserLastname'", EditText.class);
    target.mEtProfileUserFirstname = Utils.findOptionalViewAsType(source, R.id.et_profile_user_firstname, "field 'mEtProfileUserFirstname'", EditText.class);
    target.mEtProfileUserEmail = Utils.findOptionalViewAsType(source, R.id.et_profile_user_email, "field 'mEtProfileUserEmail'", EditText.class);
    target.mEtProfileUserBirthday = Utils.findOptionalViewAsType(source, R.id.et_profile_user_birthday, "field 'mEtProfileUserBirthday'", EditText.class);
    target.mEtProfileUserGender = Utils.findOptionalViewAsType(source, R.id.et_profile_user_gender, "field 'mEtProfileUserGender'", EditText.class);
    target.mEtProfileUserCallsCredit = Utils.findOptionalViewAsType(source, R.id.et_profile_user_calls_credit, "field 'mEtProfileUserCallsCredit'", EditText.class);
    target.mEtProfileUserPhoneNumber = Utils.findOptionalViewAsType(source, R.id.et_profile_phone_number, "field 'mEtProfileUserPhoneNumber'", EditText.class);
    target.mIvProfilePhoneNumber = Utils.findOptionalViewAsType(source, R.id.iv_profile_phone_number, "field 'mIvProfilePhoneNumber'", ImageView.class);
    target.mTvModifyPassword = Utils.findOptionalViewAsType(source, R.id.tv_modify_password, "field 'mTvModifyPassword'", TextView.class);
    // The two modify buttons and the settings and tutorial buttons are looked up as Button to
    // match their declared types.
    target.mTvModifyPhoneNumber = Utils.findOptionalViewAsType(source, R.id.tv_modify_phone_number, "field 'mTvModifyPhoneNumber'", Button.class);
    target.mTvModifyProfile = Utils.findOptionalViewAsType(source, R.id.tv_modify_profile, "field 'mTvModifyProfile'", Button.class);
    target.buttonSettings = Utils.findOptionalViewAsType(source, R.id.button_settings, "field 'buttonSettings'", Button.class);
    target.buttonSeeTuto = Utils.findOptionalViewAsType(source, R.id.button_tutoriel, "field 'buttonSeeTuto'", Button.class);
    target.mTvProfileValidate = Utils.findOptionalViewAsType(source, R.id.tv_profile_validate, "field 'mTvProfileValidate'", TextView.class);
    target.mTvProfileUserLanguage = Utils.findOptionalViewAsType(source, R.id.tv_profile_user_language, "field 'mTvProfileUserLanguage'", TextView.class);
    // Bound as TextView to match its declaration, so an EditText or a plain TextView with this id
    // both fit.
    target.mEtProfileUserLanguage = Utils.findOptionalViewAsType(source, R.id.et_profile_user_language, "field 'mEtProfileUserLanguage'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local and nulled before clearing, so a repeated unbind fails the check above
    // instead of running twice.
    ProfileBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code such as setProfile sees null views; there the resulting exception
    // is logged and the rest of that method is skipped.
    target.mEtProfileUserLastname = null;
    target.mEtProfileUserFirstname = null;
    target.mEtProfileUserEmail = null;
    target.mEtProfileUserBirthday = null;
    target.mEtProfileUserGender = null;
    target.mEtProfileUserCallsCredit = null;
    target.mEtProfileUserPhoneNumber = null;
    target.mIvProfilePhoneNumber = null;
    target.mTvModifyPassword = null;
    target.mTvModifyPhoneNumber = null;
    target.mTvModifyProfile = null;
    target.buttonSettings = null;
    target.buttonSeeTuto = null;
    target.mTvProfileValidate = null;
    target.mTvProfileUserLanguage = null;
    target.mEtProfileUserLanguage = null;
  }
}
