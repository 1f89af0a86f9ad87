/*
 * Finds the tab bar and pager in a layout and puts them into InAppBaseFragment's fields; unbind()
 * nulls both once and throws if it is called again.
 */
package com.norlenor.monsherif.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.monsherif.R;

public class InAppBaseFragment_ViewBinding implements Unbinder {
  private InAppBaseFragment target;

  public InAppBaseFragment_ViewBinding(InAppBaseFragment target, View source) {
    this.target = target;

    // Both lookups are optional, so a layout without these ids leaves the fields null and
    // initTablayout then fails and only logs.
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InAppBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
  }
}
