package com.norlenor.monsherif.base.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.monsherif.R;

public class MediaBaseFragment_ViewBinding implements Unbinder {
    private MediaBaseFragment target;

    public MediaBaseFragment_ViewBinding(MediaBaseFragment target, View source) {
        this.target = target;

        // Both bindings are optional. A missing view leaves its field null instead of throwing.
        target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mPager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MediaBaseFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
  }
}
