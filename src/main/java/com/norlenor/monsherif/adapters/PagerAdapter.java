package com.norlenor.monsherif.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norlenor.monsherif.fragments.MediaFragment;
import com.norlenor.monsherif.fragments.ProfileFragment;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherifv2.ui.fragment.AchatFragment;
import com.norlenor.monsherifv2.ui.fragment.EmergencyMap;
import com.norlenor.monsherifv2.ui.fragment.MainFragment;

/**
 * Five fixed tabs; the null list leaves the parent's tab count at 0, which getCount here replaces.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    public PagerAdapter(FragmentManager fm) {
        super(fm, null);
    }

    /**
     * 0 is MainFragment, 1 profile, 2 media, 3 AchatFragment, 4 EmergencyMap; other indexes and failures fall back
     * to MainFragment.
     */
    @Override
    public Fragment getItem(int i) {
        try {
            switch (i) {
                case 0:
                    return new MainFragment();
                case 1:
                    return ProfileFragment.newInstance();
                case 2:
                    return MediaFragment.newInstance();
                case 3:
                    return new AchatFragment();
                case 4:
                    return new EmergencyMap();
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
            // Only a MediaFragment is refreshed here before the parent works out the position.
            if (object instanceof MediaFragment) {
                ((MediaFragment) object).updateFragment();
            }
            return super.getItemPosition(object);
        } catch (Exception e) {
            new ExceptionUtils(e);
            return 0;
        }
    }

    @Override
    public int getCount() {
        // Must match the five cases in getItem.
        return 5;
    }
}
