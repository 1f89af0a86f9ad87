package com.norlenor.monsherif.activities.feature;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity_ViewBinding;

/**
 * Binds the validate and send buttons of DetailLockActivity to their handlers, then loads the two
 * feature strings into the target.
 */
public class DetailLockActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private DetailLockActivity target;

  private View btFeatureValidateView;

  private View btFeatureSendView;

  public DetailLockActivity_ViewBinding(DetailLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailLockActivity_ViewBinding(final DetailLockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.bt_feature_validate, "method 'validate'");
    btFeatureValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_feature_send, "method 'send'");
    btFeatureSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStringFeatureTitle = res.getString(R.string.feature_lock_phone_title);
    target.mStringFeatureExp = res.getString(R.string.feature_lock_phone_exp);
  }

  @Override
  public void unbind() {
    DetailLockActivity target = this.target;
    // A second unbind throws. Both listeners are cleared so the views stop holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btFeatureValidateView.setOnClickListener(null);
    btFeatureValidateView = null;
    btFeatureSendView.setOnClickListener(null);
    btFeatureSendView = null;

    super.unbind();
  }
}
