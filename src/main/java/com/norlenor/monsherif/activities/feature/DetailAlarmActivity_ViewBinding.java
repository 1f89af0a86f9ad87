/*
 * Connects the ll_feature_sound view of DetailAlarmActivity to its playAlarm method through a
 * debounced click listener, after the superclass has bound the shared detail views. The
 * one-argument constructor uses the window's decor view as the root to search from.
 */
package com.norlenor.monsherif.activities.feature;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity_ViewBinding;

public final class DetailAlarmActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private DetailAlarmActivity target;

  private View llFeatureSoundView;

  public DetailAlarmActivity_ViewBinding(DetailAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailAlarmActivity_ViewBinding(final DetailAlarmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_feature_sound, "method 'playAlarm'");
    llFeatureSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAlarm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works only once, since a second call throws; the listener is removed before the
    // superclass releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llFeatureSoundView.setOnClickListener(null);
    llFeatureSoundView = null;

    super.unbind();
  }
}
