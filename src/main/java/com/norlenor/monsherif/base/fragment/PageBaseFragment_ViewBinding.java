/*
 * Connects the six view fields of PageBaseFragment to views in a layout and clears them again. The
 * constructor finds each field by its id in source and casts it to the field type; because each
 * lookup is optional, a layout without one of these ids leaves that field null instead of failing.
 * unbind may run only once: it drops the target and nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.norlenor.monsherif.base.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class PageBaseFragment_ViewBinding implements Unbinder {
    private PageBaseFragment target;

    public PageBaseFragment_ViewBinding(PageBaseFragment target, View source) {
        this.target = target;

        target.mLlFeatureFile = Utils.findOptionalViewAsType(source, R.id.ll_feature_file, "field 'mLlFeatureFile'", LinearLayout.class);
        target.mTvCountFile = Utils.findOptionalViewAsType(source, R.id.tv_count_file, "field 'mTvCountFile'", TextView.class);
        target.mIvRvFeatureFile = Utils.findOptionalViewAsType(source, R.id.iv_rv_feature_file, "field 'mIvRvFeatureFile'", ImageView.class);
        target.mRvFeatureFile = Utils.findOptionalViewAsType(source, R.id.rv_feature_file, "field 'mRvFeatureFile'", RecyclerView.class);
        target.mIbFeatureFile = Utils.findOptionalViewAsType(source, R.id.ib_feature_file, "field 'mIbFeatureFile'", ImageButton.class);
        target.mTvFeatureTitleFile = Utils.findOptionalViewAsType(source, R.id.tv_feature_title_file, "field 'mTvFeatureTitleFile'", TextView.class);
    }

    @Override
    public void unbind() {
        PageBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.mLlFeatureFile = null;
        target.mTvCountFile = null;
        target.mIvRvFeatureFile = null;
        target.mRvFeatureFile = null;
        target.mIbFeatureFile = null;
        target.mTvFeatureTitleFile = null;
    }
}
