/*
 * Binds SettingsBaseFragment's view fields to views found under a root view, and clears them
 * again. The constructor looks up each id with an optional lookup, so a missing view leaves its
 * field null instead of failing. Most ids come from com.norlenor.sherif.R and one from
 * com.norlenor.monsherif.R. unbind nulls every field the constructor set and may be called only
 * once per binding.
 */
package com.norlenor.monsherif.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.sherif.R;

public class SettingsBaseFragment_ViewBinding implements Unbinder {
    private SettingsBaseFragment target;

    /**
     * The target is kept so that unbind clears the same fragment; source is the root view searched
     * for each id.
     */
    public SettingsBaseFragment_ViewBinding(SettingsBaseFragment target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null when the id is absent and checks the view against
        // the given class; the quoted text names the field in any error it raises.
        target.mIvSignout = Utils.findOptionalViewAsType(source, R.id.iv_signout, "field 'mIvSignout'", ImageView.class);
        target.mLlStatusSherif = Utils.findOptionalViewAsType(source, com.norlenor.monsherif.R.id.ll_status_sherif, "field 'mLlStatusSherif'", LinearLayout.class);
        target.mIvStatusSherif = Utils.findOptionalViewAsType(source, R.id.iv_status_sherif, "field 'mIvStatusSherif'", ImageView.class);
        target.mTvStatusSherif = Utils.findOptionalViewAsType(source, R.id.tv_status_sherif, "field 'mTvStatusSherif'", TextView.class);
        target.mLlCgu = Utils.findOptionalViewAsType(source, R.id.ll_cgu, "field 'mLlCgu'", LinearLayout.class);
        target.mLlLegalTerms = Utils.findOptionalViewAsType(source, R.id.ll_legal_terms, "field 'mLlLegalTerms'", LinearLayout.class);
        target.mLlFeature = Utils.findOptionalViewAsType(source, R.id.ll_feature, "field 'mLlFeature'", LinearLayout.class);
        target.mLlRateRl = Utils.findOptionalViewAsType(source, R.id.ll_rate_rl, "field 'mLlRateRl'", LinearLayout.class);
        target.mLlBuySherif = Utils.findOptionalViewAsType(source, R.id.ll_buy_sherif, "field 'mLlBuySherif'", LinearLayout.class);
        target.mLlContact = Utils.findOptionalViewAsType(source, R.id.ll_contact, "field 'mLlContact'", LinearLayout.class);
        target.mLlDemo = Utils.findOptionalViewAsType(source, R.id.ll_demo, "field 'mLlDemo'", LinearLayout.class);
        target.mLlPermission = Utils.findOptionalViewAsType(source, R.id.ll_permission, "field 'mLlPermission'", LinearLayout.class);
        target.mLlBluetooth = Utils.findOptionalViewAsType(source, R.id.ll_bluetooth, "field 'mLlBluetooth'", LinearLayout.class);
        target.mIvBluetooth = Utils.findOptionalViewAsType(source, R.id.iv_bluetooth, "field 'mIvBluetooth'", ImageView.class);
        target.mTvBluetooth = Utils.findOptionalViewAsType(source, R.id.tv_bluetooth, "field 'mTvBluetooth'", TextView.class);
        target.mLlSignout = Utils.findOptionalViewAsType(source, R.id.ll_signout, "field 'mLlSignout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettingsBaseFragment target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is released before the fields are cleared, which marks this binding as
        // used up for the check above.
        this.target = null;

        // Nulling the views drops the fragment's references to the old view tree, so later use of
        // a field sees null rather than a stale view.
        target.mIvSignout = null;
        target.mLlStatusSherif = null;
        target.mIvStatusSherif = null;
        target.mTvStatusSherif = null;
        target.mLlCgu = null;
        target.mLlLegalTerms = null;
        target.mLlFeature = null;
        target.mLlRateRl = null;
        target.mLlBuySherif = null;
        target.mLlContact = null;
        target.mLlDemo = null;
        target.mLlPermission = null;
        target.mLlBluetooth = null;
        target.mIvBluetooth = null;
        target.mTvBluetooth = null;
        target.mLlSignout = null;
    }
}
