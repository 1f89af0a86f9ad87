package com.norlenor.monsherif.base.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.FragmentPagerAdapter;
import com.norlenor.monsherif.modals.app.Page;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.ArrayList;

/**
 * Builds the tabs and the pager from mListPage. Subclasses must call initList, assign both
 * listeners, and then call initTablayout.
 */
public abstract class MediaBaseFragment extends BaseFragment {

    public static final String           TAG = MediaBaseFragment.class.getSimpleName();

    /* BindView */
    @BindView(R.id.tabLayout)
    protected  TabLayout mTabLayout;
    @BindView(R.id.pager)
    protected  ViewPager mPager;

    protected ViewPager.OnPageChangeListener mOnPageChangeListener;
    protected TabLayout.OnTabSelectedListener mOnTabSelectedListener;

    //Tablayout variable
    private ArrayList<Page> mListPage;

    /**
     * This is static, so it holds the adapter from the most recent initTablayout across all
     * instances until that instance is destroyed. notifyViewPagerDataSetChanged refreshes only that adapter.
     */
    public static FragmentPagerAdapter mPagerAdapter;
    private FragmentPagerAdapter mOwnPagerAdapter;


    /**
     * Must run before initTablayout. Otherwise mListPage is null, the loop throws and no tabs are
     * added.
     */
    protected void initList() {
        try {
            mListPage = new ArrayList<>();
            mListPage.add(new Page(getString(R.string.media_recorder), R.drawable.record));
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    protected void initTablayout() {

        try {

            for (Page page : mListPage) {
                TabLayout.Tab tab = mTabLayout.newTab();
                tab.setText(page.getTitle());
                tab.setIcon(page.getIcon());
                mTabLayout.addTab(tab);
            }

            mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), mListPage);
            mOwnPagerAdapter = mPagerAdapter;
            mPager.setAdapter(mPagerAdapter);

            // The listeners are read at this point, so subclasses must assign them before calling.
            mPager.addOnPageChangeListener(mOnPageChangeListener);
            mTabLayout.addOnTabSelectedListener(mOnTabSelectedListener);


            for(int i = 0; i < mTabLayout.getTabCount(); i++){
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                LinearLayout relativeLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tab_layout,
                        mTabLayout, false);
                TextView tabTextView = (TextView) relativeLayout.findViewById(R.id.tab_title);
                ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.imgView);

                final View divider =  relativeLayout.findViewById(R.id.divider);
                // Hides the divider on the last tab. With a single page, that tab has no divider.
                if (i == mTabLayout.getTabCount()-1) {
                    divider.setVisibility(View.GONE);
                }
                tab.setCustomView(relativeLayout);
                // The tab listener is already registered, so it sees each of these selections. The
                // last tab ends up selected.
                tab.select();
            }

        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }

    public static void notifyViewPagerDataSetChanged() {
        try {
            if (mPagerAdapter != null) mPagerAdapter.notifyDataSetChanged();
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }

    }

    /**
     * Empty hook for subclasses to override.
     */
    public void updateFragment(){}

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onPause() {
        try {

            super.onPause();
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (mOwnPagerAdapter != null && mPagerAdapter == mOwnPagerAdapter) mPagerAdapter = null;
            mOwnPagerAdapter = null;
            super.onDestroy();
        } catch (final Exception e) {
            new ExceptionUtils(e);
        }
    }

}
