/*
 * Fills AlarmViewHolder's three view fields by id on construction and clears them on unbind. A
 * missing view or a wrong type fails the lookup, with the quoted field description in the error. A
 * second unbind throws IllegalStateException because the target reference is already cleared.
 */
package com.norlenor.monsherif.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class AlarmViewHolder_ViewBinding implements Unbinder {
  private AlarmViewHolder target;

  @UiThread
  public AlarmViewHolder_ViewBinding(AlarmViewHolder target, View source) {
    this.target = target;

    target.mRbCustomRow = Utils.findRequiredViewAsType(source, R.id.rb_custom_alarm, "field 'mRbCustomRow'", RadioButton.class);
    target.mTvCustomAlarm = Utils.findRequiredViewAsType(source, R.id.tv_custom_alaram, "field 'mTvCustomAlarm'", TextView.class);
    target.mTvFmLlCustomAlarm = Utils.findRequiredViewAsType(source, R.id.ll_custom_alarm, "field 'mTvFmLlCustomAlarm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binder as spent.
    this.target = null;

    target.mRbCustomRow = null;
    target.mTvCustomAlarm = null;
    target.mTvFmLlCustomAlarm = null;
  }
}
