/*
 * Connects SkuDetailViewHolder's annotated fields to the views in a row, and clears them again
 * later. The constructor looks up each id with findOptionalViewAsType, which leaves the field null
 * instead of failing when the id is absent. unbind nulls both fields and the stored target.
 */
package com.norlenor.monsherif.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class SkuDetailViewHolder_ViewBinding implements Unbinder {
    private SkuDetailViewHolder target;

    public SkuDetailViewHolder_ViewBinding(SkuDetailViewHolder target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mBtPrice = Utils.findOptionalViewAsType(source, R.id.bt_price, "field 'mBtPrice'", Button.class);
    }

    @Override
    public void unbind() {
        SkuDetailViewHolder target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mBtPrice = null;
    }
}
