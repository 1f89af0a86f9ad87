/*
 * Drives a four-page pager by choosing a fragment for each index. It extends FragmentPagerAdapter
 * from this package and passes it a null list, so the inherited tab count is 0; getCount overrides
 * that with a fixed 4. getItemPosition refreshes a MediaFragment and then defers to the parent's
 * version.
 */
package com.norlenor.monsherif.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norlenor.monsherif.fragments.MediaFragment;
import com.norlenor.monsherif.fragments.ProfileFragment;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.ui.fragment.AchatFragment;
import com.norlenor.monsherifv2.ui.fragment.MainFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    public PagerAdapter(FragmentManager fm) {
        super(fm, null);
    }

    /**
     * 0 is MainFragment, 1 media, 2 profile, 3 AchatFragment, as the bar numbers them; other indexes and failures
     * fall back to MainFragment.
     */
    @Override
    public Fragment getItem(int i) {
        try {
            switch (i) {
                case 0:
                    return new MainFragment();
                case 1:
                    return MediaFragment.newInstance();
                case 2:
                    return ProfileFragment.newInstance();
                case 3:
                    return new AchatFragment();
                default:
                    return new MainFragment();
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
            return new MainFragment();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        try {
            if (object instanceof MediaFragment) {
                ((MediaFragment) object).updateFragment();
            }
            // super is the FragmentPagerAdapter above, which casts the object to AudioFragment and
            // returns 0 from its own catch when that cast fails. So this catch is reached only
            // when MediaFragment.updateFragment throws.
            return super.getItemPosition(object);
        } catch (Exception e) {
            new ExceptionUtils(e);
            return 0;
        }
    }

    @Override
    public int getCount() {
        // This must equal the number of cases in getItem. Without this override, the parent's
        // count of 0 would hide every page.
        return 4;
    }
}
