/*
 * Base pager adapter that makes one page per Page entry, each page being a new AudioFragment. Only
 * the list size is kept. When the pager re-checks page positions, as after notifyDataSetChanged,
 * getItemPosition asks the fragment to update itself before giving the default answer.
 * PagerAdapter in this package extends this class.
 */
package com.norlenor.monsherif.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norlenor.monsherif.fragments.AudioFragment;
import com.norlenor.monsherif.fragments.PhotoFragment;
import com.norlenor.monsherif.modals.app.Page;
import com.norlenor.monsherif.utils.ExceptionUtils;

import java.util.List;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The count is fixed at construction, and a null list gives 0.
     */
    int tabCount;

    public FragmentPagerAdapter(FragmentManager fm, List<Page> list) {
        super(fm);
        try {
            if (list != null) {
                tabCount = list.size();
            } else {
                tabCount = 0;
            }
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
    }

    @Override
    public Fragment getItem(int i) {
        try {
            return AudioFragment.newInstance();
        } catch (Exception e) {
            new ExceptionUtils(e);
            // PhotoFragment is used only when creating the AudioFragment throws.
            return PhotoFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        try {
            return tabCount;
        } catch (Exception e) {
            new ExceptionUtils(e);
            return 0;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Any object that is not an AudioFragment makes the cast throw. The catch then returns 0,
        // which the pager reads as an index, not as POSITION_UNCHANGED (-1) or POSITION_NONE (-2).
        try {
            ((AudioFragment) object).updateFragment();
            return super.getItemPosition(object);
        } catch (Exception e) {
            new ExceptionUtils(e);
            return 0;
        }
    }
}
