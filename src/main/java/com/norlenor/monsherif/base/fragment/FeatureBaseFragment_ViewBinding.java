package com.norlenor.monsherif.base.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class FeatureBaseFragment_ViewBinding implements Unbinder {
    private FeatureBaseFragment target;

    public FeatureBaseFragment_ViewBinding(FeatureBaseFragment target, View source) {
        this.target = target;

        // An optional binding: a missing rv_feature leaves the field null instead of throwing.
        target.mRvFeature = Utils.findOptionalViewAsType(source, R.id.rv_feature, "field 'mRvFeature'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeatureBaseFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFeature = null;
  }
}
