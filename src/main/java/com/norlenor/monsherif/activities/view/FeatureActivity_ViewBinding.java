/*
 * Connects FeatureActivity's two ButterKnife fields to views found under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as its
 * root, so it needs setContentView to have run first. Both lookups are optional, so a missing id
 * leaves that field null instead of throwing.
 */
package com.norlenor.monsherif.activities.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class FeatureActivity_ViewBinding implements Unbinder {
    private FeatureActivity target;

    public FeatureActivity_ViewBinding(FeatureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeatureActivity_ViewBinding(FeatureActivity target, View source) {
        this.target = target;

        target.mLlFeatures = Utils.findOptionalViewAsType(source, R.id.ll_features, "field 'mLlFeatures'", LinearLayout.class);
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FeatureActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlFeatures = null;
        target.mToolbar = null;
    }
}
