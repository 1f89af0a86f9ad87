/*
 * Binds a DialogEditFeature to its inflated layout. The constructor looks up two images, two texts
 * and three rows by id, stores them in the target's fields, and gives the three rows and the close
 * button click listeners that call featureRemove, featureChange, featureEdit and dialogClose on
 * the target. The clickable views are also kept in this object so that unbind can detach their
 * listeners. unbind clears the target's fields and can run only once.
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogEditFeature_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DialogEditFeature target;

  /**
   * Kept only so unbind can remove this row's listener; the close button view below is held for
   * the same reason.
   */
  private View mFeatureRemoveView;

  private View mFeatureChangeView;

  private View mFeatureEditView;

  private View mCloseView;

  public DialogEditFeature_ViewBinding(final DialogEditFeature target, View source) {
    this.target = target;

    View view;
    target.mIvPressure = Utils.findRequiredViewAsType(source, R.id.iv_pressure, "field 'mIvPressure'", ImageView.class);
    target.mIvFeature = Utils.findRequiredViewAsType(source, R.id.iv_feature, "field 'mIvFeature'", ImageView.class);
    target.mTvTypeClick = Utils.findRequiredViewAsType(source, R.id.tv_type_click, "field 'mTvTypeClick'", TextView.class);
    target.mTvTitleClick = Utils.findRequiredViewAsType(source, R.id.tv_title_click, "field 'mTvTitleClick'", TextView.class);
    // findRequiredView fails with an error built from this description when the id is absent,
    // which is why the text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.ll_feature_remove, "field 'mLlFeatureRemove' and method 'featureRemove'");
    // castView checks that the view found above is a LinearLayout before it goes into the target's
    // field.
    target.mLlFeatureRemove = Utils.castView(view, R.id.ll_feature_remove, "field 'mLlFeatureRemove'", LinearLayout.class);
    mFeatureRemoveView = view;
    // A debouncing listener drops further clicks until it re-arms on the next main-thread pass, so
    // a quick double tap calls featureRemove once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.featureRemove(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature_change, "field 'mLlFeatureChange' and method 'featureChange'");
    target.mLlFeatureChange = Utils.castView(view, R.id.ll_feature_change, "field 'mLlFeatureChange'", LinearLayout.class);
    mFeatureChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.featureChange(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feature_edit, "field 'mLlFeatureEdit' and method 'featureEdit'");
    target.mLlFeatureEdit = Utils.castView(view, R.id.ll_feature_edit, "field 'mLlFeatureEdit'", LinearLayout.class);
    mFeatureEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.featureEdit(clickedView);
      }
    });
    // The close button has no field on the target, so only its listener is set here.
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
    DialogEditFeature target = this.target;
    // A second call finds target already null and throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPressure = null;
    target.mIvFeature = null;
    target.mTvTypeClick = null;
    target.mTvTitleClick = null;
    target.mLlFeatureRemove = null;
    target.mLlFeatureChange = null;
    target.mLlFeatureEdit = null;

    // These view fields are never null here, because the constructor set all four before unbind
    // could be called.
    mFeatureRemoveView.setOnClickListener(null);
    mFeatureRemoveView = null;
    mFeatureChangeView.setOnClickListener(null);
    mFeatureChangeView = null;
    mFeatureEditView.setOnClickListener(null);
    mFeatureEditView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
