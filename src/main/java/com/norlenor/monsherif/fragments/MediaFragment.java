/*
 * Media screen that shows a tab bar over a ViewPager and keeps the two in step. After the view is
 * created it builds the page list, makes itself the tab listener and lets the base class build the
 * tabs and pager. Selecting a tab moves the pager to that position, and selecting a page selects
 * the matching tab. Both paths then tell the pager its data changed, so the visible page can
 * refresh. mActivity follows attach and detach.
 */
package com.norlenor.monsherif.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.fragment.MediaBaseFragment;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class MediaFragment extends MediaBaseFragment implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    public static final String TAG = MediaFragment.class.getSimpleName();

    /**
     * Empty arguments; returns null if creation throws, so callers must check.
     */
    public static MediaFragment newInstance() {
        try {
            MediaFragment fragment = new MediaFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }catch(Exception e){
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.fragment_media, container, false);
            ButterKnife.bind(this, v);
            return v;
        }catch(Exception e){
            new ExceptionUtils(e);
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            initList();
            // Assigned between initList and initTablayout because initTablayout registers this
            // field, and its final select of tab 0 then moves the pager to page 0 through
            // onTabSelected.
            mOnTabSelectedListener = this;
            initTablayout();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            // Tab and pager positions match one to one because both are built from the same page
            // list.
            mPager.setCurrentItem(tab.getPosition());
            notifyViewPagerDataSetChanged();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Selecting a tab that is already selected is reported as a reselect, which does
            // nothing here, so this does not call back into onTabSelected; an out-of-range
            // position gives a null tab and the error is only logged.
            mTabLayout.getTabAt(position).select();
            notifyViewPagerDataSetChanged();
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // ------------------------------------------------------------------------------------
    //  Lifecycle
    // ------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            // Same rule as the other pages: mActivity is null when the context is not an Activity.
            mActivity = context instanceof Activity ? (Activity) context : null;
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
            mActivity = null;
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }
}
