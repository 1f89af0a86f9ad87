/*
 * Base for screens that show the in-app pages as tabs above a ViewPager. Subclasses call
 * initList() to build the two pages, set the listener fields, then call initTablayout(), which
 * builds the tabs, the adapter and the custom tab views from that list. Both calls depend on views
 * bound by the subclass and on that order; a failure is only passed to ExceptionUtils.
 */
package com.norlenor.monsherif.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.adapters.FragmentInAppPagerAdapter;
import com.norlenor.monsherif.base.fragment.BaseFragment;
import com.norlenor.monsherif.base.fragment.PageBaseFragment;
import com.norlenor.monsherif.modals.app.Page;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.ConstantsUtils;

import java.util.ArrayList;

public abstract class InAppBaseFragment extends BaseFragment {

    public static final String TAG = PageBaseFragment.class.getSimpleName();

    @BindView(R.id.tabLayout)
    protected TabLayout mTabLayout;

    @BindView(R.id.pager)
    protected ViewPager mPager;

    /**
     * Set by the subclass before initTablayout(); it is registered only there, so assigning it
     * later has no effect.
     */
    protected TabLayout.OnTabSelectedListener mOnTabSelectedListener;

    protected ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Built by initList(); initTablayout() reads it, so calling that first fails on a null list.
     */
    private ArrayList<Page> mPages;

    protected void initList() {
        try {
            mPages = new ArrayList<>();
            // The first page title comes from resources and the second is fixed text, giving two
            // tabs in this order with no fragment attached to either.
            mPages.add(new Page(getString(R.string.tab_inapp_buy), null));
            mPages.add(new Page("Paramètres", null));
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }

    protected void initTablayout(){
        try {
            for(Page page : mPages) {
                TabLayout.Tab tab = mTabLayout.newTab();
                tab.setText(page.getTitle());
                mTabLayout.addTab(tab);
            }
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            // The tab bar is hidden for this flavor
            if ("monsherif".equals(ConstantsUtils.FLAVOR_NAME_UNISAT)) {
                mTabLayout.setVisibility(View.GONE);
            }

            // The adapter uses the child fragment manager, so the page fragments belong to this
            // fragment and not to the activity.
            FragmentInAppPagerAdapter adapter = new FragmentInAppPagerAdapter(getChildFragmentManager(), mPages);
            mPager.setAdapter(adapter);
            mPager.addOnPageChangeListener(mOnPageChangeListener);

            mTabLayout.addOnTabSelectedListener(mOnTabSelectedListener);


            // Replaces each tab's view with the custom layout; the divider is hidden only on the
            // last tab, so with two tabs only index 0 shows it.
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                LinearLayout tabl = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tab_layout2, mTabLayout, false);
                TextView title = tabl.findViewById(R.id.tab_title);
                View divider = tabl.findViewById(R.id.divider);
                if (i == mTabLayout.getTabCount() - 1)
                    divider.setVisibility(View.GONE);
                title.setText(tab.getText());
                tab.setCustomView(tabl);
                tab.select();
            }
            // Leaves tab 0 as the selected one after the loop selected every tab; each select
            // reaches mOnTabSelectedListener if it is set.
            mTabLayout.getTabAt(0).select();
        }catch(Exception e){
            new ExceptionUtils(e);
        }
    }
}
