package com.norlenor.monsherif.base.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class BaseBuyFragment_ViewBinding implements Unbinder {
    private BaseBuyFragment target;

    public BaseBuyFragment_ViewBinding(BaseBuyFragment target, View source) {
        this.target = target;

        // This view has no required check, so the field is null when the layout lacks it. The
        // other two views throw if missing.
        target.mAnimationDrawable = source.findViewById(R.id.animation_drawable);
        target.mLlBuyDots = Utils.findRequiredViewAsType(source, R.id.ll_buy_dots, "field 'mLlBuyDots'", LinearLayout.class);
target.mPriceMonSherif = Utils.findRequiredViewAsType(source, R.id.price_monsherif, "field 'mPriceMonSherif'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseBuyFragment target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimationDrawable = null;
      target.mLlBuyDots = null;
target.mPriceMonSherif = null;
  }
}
