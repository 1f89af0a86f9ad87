/*
 * Fills FeatureViewHolder's five view fields by id when built, including the package-private card
 * view, and nulls them on unbind. A missing or mistyped view fails the lookup with the quoted
 * field description. Calling unbind twice throws IllegalStateException, since the target is
 * cleared first.
 */
package com.norlenor.monsherif.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class FeatureViewHolder_ViewBinding implements Unbinder {
  private FeatureViewHolder target;

  @UiThread
  public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
    this.target = target;

    // mCvFeature has no access modifier, so this assignment works only because both classes share
    // a package.
    target.mCvFeature = Utils.findRequiredViewAsType(source, R.id.cv_feature, "field 'mCvFeature'", CardView.class);
    target.mIFeature = Utils.findRequiredViewAsType(source, R.id.i_feature, "field 'mIFeature'", ImageView.class);
    target.mTvFeatureTitle = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'mTvFeatureTitle'", TextView.class);
    target.mTvFeatureTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_feature_title2, "field 'mTvFeatureTitle2'", TextView.class);
    target.mTvFeatureDesc = Utils.findRequiredViewAsType(source, R.id.tv_feature_desc, "field 'mTvFeatureDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvFeature = null;
    target.mIFeature = null;
    target.mTvFeatureTitle = null;
    target.mTvFeatureTitle2 = null;
    target.mTvFeatureDesc = null;
  }
}
