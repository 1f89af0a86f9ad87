/*
 * Connects DialogGender to its layout. The male and female rows are found by id, stored as
 * LinearLayout fields, and given debounced listeners that call genderMale and genderFemale. The
 * close button gets one that calls dialogClose. unbind nulls both fields, detaches all three
 * listeners, and throws if it is called twice.
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogGender_ViewBinding implements Unbinder {
  private DialogGender target;

  private View mLlGenderMaleView;

  private View mLlGenderFemaleView;

  private View mCloseView;

  public DialogGender_ViewBinding(final DialogGender target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, since this one view fills the field and
    // receives the click.
    view = Utils.findRequiredView(source, R.id.ll_gender_male, "field 'mLlGenderMale' and method 'genderMale'");
    target.mLlGenderMale = Utils.castView(view, R.id.ll_gender_male, "field 'mLlGenderMale'", LinearLayout.class);
    mLlGenderMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // genderMale is protected, yet callable here because this class shares its package.
        target.genderMale(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender_female, "field 'mLlGenderFemale' and method 'genderFemale'");
    target.mLlGenderFemale = Utils.castView(view, R.id.ll_gender_female, "field 'mLlGenderFemale'", LinearLayout.class);
    mLlGenderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.genderFemale(clickedView);
      }
    });
    // The close button uses the same id as the one in the edit-feature layout, and it is bound to
    // a method only.
    view = Utils.findRequiredView(source, R.id.ib_dialog_feature_close, "method 'dialogClose'");
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dialogClose(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DialogGender target = this.target;
    // target is nulled before any field is cleared, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGenderMale = null;
    target.mLlGenderFemale = null;

    // The three view fields were all set in the constructor, so none is null here.
    mLlGenderMaleView.setOnClickListener(null);
    mLlGenderMaleView = null;
    mLlGenderFemaleView.setOnClickListener(null);
    mLlGenderFemaleView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
