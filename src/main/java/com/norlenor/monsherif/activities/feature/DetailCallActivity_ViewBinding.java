/*
 * Connects three click targets of DetailCallActivity, ll_add_contact, bt_feature_validate and
 * bt_feature_send, to addContact, validate and send through debounced listeners, and fills its two
 * string fields from resources. The one-argument constructor searches from the window's decor
 * view, and the superclass constructor binds the shared detail views first. Each bound view is
 * kept in a field so that unbind can remove its listener.
 */
package com.norlenor.monsherif.activities.feature;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity_ViewBinding;

public class DetailCallActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private DetailCallActivity target;

  private View llAddContactView;

  private View btFeatureValidateView;

  private View btFeatureSendView;

  public DetailCallActivity_ViewBinding(DetailCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailCallActivity_ViewBinding(final DetailCallActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and names the bound method
    // in its message.
    view = Utils.findRequiredView(source, R.id.ll_add_contact, "method 'addContact'");
    llAddContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addContact(p0);
      }
    });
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

    // The strings are read through the source view's context, using the same resource ids that
    // @BindString declares on the fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStringFeatureTitle = res.getString(R.string.feature_call_title);
    target.mStringFeatureExp = res.getString(R.string.feature_call_exp);
  }

  @Override
  public void unbind() {
    // unbind works only once, since a second call throws. All three listeners are cleared and
    // their views dropped before the superclass releases its bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llAddContactView.setOnClickListener(null);
    llAddContactView = null;
    btFeatureValidateView.setOnClickListener(null);
    btFeatureValidateView = null;
    btFeatureSendView.setOnClickListener(null);
    btFeatureSendView = null;

    super.unbind();
  }
}
