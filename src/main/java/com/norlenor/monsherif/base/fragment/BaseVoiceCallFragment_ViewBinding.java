package com.norlenor.monsherif.base.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class BaseVoiceCallFragment_ViewBinding implements Unbinder {
    private BaseVoiceCallFragment target;

    public BaseVoiceCallFragment_ViewBinding(BaseVoiceCallFragment target, View source) {
        this.target = target;

        // A required binding, so a layout without rv_inapppurchase throws here.
        target.mRvInAppPurchase = Utils.findRequiredViewAsType(source, R.id.rv_inapppurchase, "field 'mRvInAppPurchase'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseVoiceCallFragment target = this.target;
    // Bindings can be cleared only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInAppPurchase = null;
  }
}
