/*
 * Binds DialogContact's annotated fields and handlers to views under a layout root, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it to the target, then installs listeners that send checkbox changes to
 * checkedChangedSms and checkedChangedEmail and clicks on the validate and close buttons to
 * dialogValidate and dialogClose. Each view that gets a listener is also kept in a field so unbind
 * can detach it. unbind clears the target and all of these fields and works only once; a second
 * call throws IllegalStateException.
 */
package com.norlenor.monsherifv2.ui.contact.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.sherif.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogContact_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, where null means the bindings are already
   * cleared.
   */
  private DialogContact target;

  /**
   * SMS checkbox, kept so unbind can remove its change listener.
   */
  private View view7f090072;

  /**
   * Email checkbox, kept for the same reason.
   */
  private View view7f090071;

  /**
   * Validate button, kept so unbind can remove its click listener.
   */
  private View view7f090046;

  /**
   * Close button, kept for the same reason.
   */
  private View view7f09011f;

  /**
   * A missing id or wrong view type makes the lookup throw, with the quoted field or method
   * description in the message, so the layout must contain every one of these ids.
   */
  public DialogContact_ViewBinding(final DialogContact target, View source) {
    this.target = target;

    View view;
    target.mLlDialogOption = Utils.findRequiredViewAsType(source, R.id.ll_dialog_option, "field 'mLlDialogOption'", LinearLayout.class);
    target.mCvDialogContactDetail = Utils.findRequiredViewAsType(source, R.id.cv_dialog_contact_detail, "field 'mCvDialogContactDetail'", CircleImageView.class);
    target.mTvDialogContactDetail = Utils.findRequiredViewAsType(source, R.id.tv_dialog_contact_detail, "field 'mTvDialogContactDetail'", TextView.class);
    target.mRbDialogContactDetail = Utils.findRequiredViewAsType(source, R.id.rb_dialog_contact_detail, "field 'mRbDialogContactDetail'", RadioGroup.class);
    target.mRbDialogContactDetailText1 = Utils.findRequiredViewAsType(source, R.id.rb_dialog_contact_detail_text_1, "field 'mRbDialogContactDetailText1'", RadioButton.class);
    target.mRbDialogContactDetailText2 = Utils.findRequiredViewAsType(source, R.id.rb_dialog_contact_detail_text_2, "field 'mRbDialogContactDetailText2'", RadioButton.class);
    target.mRbDialogContactDetailText3 = Utils.findRequiredViewAsType(source, R.id.rb_dialog_contact_detail_text_3, "field 'mRbDialogContactDetailText3'", RadioButton.class);
    // The checkbox views are looked up once and serve both the field and the handler, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.cb_dialog_option_sms, "field 'mCbDialogOptionSms' and method 'checkedChangedSms'");
    target.mCbDialogOptionSms = Utils.castView(view, R.id.cb_dialog_option_sms, "field 'mCbDialogOptionSms'", CheckBox.class);
    view7f090072 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkedChangedSms(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_dialog_option_email, "field 'mCbDialogOptionEmail' and method 'checkedChangedEmail'");
    target.mCbDialogOptionEmail = Utils.castView(view, R.id.cb_dialog_option_email, "field 'mCbDialogOptionEmail'", CheckBox.class);
    view7f090071 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkedChangedEmail(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dialog_validate, "method 'dialogValidate'");
    view7f090046 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls dialogValidate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dialogValidate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_dialog_contact_close, "method 'dialogClose'");
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dialogClose(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogContact target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the views be released once the fragment's view is gone.
    target.mLlDialogOption = null;
    target.mCvDialogContactDetail = null;
    target.mTvDialogContactDetail = null;
    target.mRbDialogContactDetail = null;
    target.mRbDialogContactDetailText1 = null;
    target.mRbDialogContactDetailText2 = null;
    target.mRbDialogContactDetailText3 = null;
    target.mCbDialogOptionSms = null;
    target.mCbDialogOptionEmail = null;

    ((CompoundButton) view7f090072).setOnCheckedChangeListener(null);
    view7f090072 = null;
    ((CompoundButton) view7f090071).setOnCheckedChangeListener(null);
    view7f090071 = null;
    // Click listeners are removed the same way, so these views no longer reach the fragment.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
  }
}
