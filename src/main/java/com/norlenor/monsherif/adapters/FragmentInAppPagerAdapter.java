/*
 * Feeds a fragment pager whose pages are all AchatFragment instances. The Page list given to the
 * constructor only sets how many pages there are. getCount reduces that number to one when a
 * flavor constant equals the literal "monsherif".
 */
package com.norlenor.monsherif.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norlenor.monsherif.modals.app.Page;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.utils.Utils.ConstantsUtils;
import com.norlenor.monsherifv2.ui.fragment.AchatFragment;

import java.util.ArrayList;

public class FragmentInAppPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Only the size of this list is read; the Page objects themselves are not used here.
     */
    ArrayList<Page> mPages;

    public FragmentInAppPagerAdapter(FragmentManager fm, ArrayList<Page> pages) {
        super(fm);
        try{
            mPages = pages;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public Fragment getItem(int i) {
        try{
            // Index 0, every other index and the failure path all produce a new AchatFragment.
            switch (i) {
                case 0:
                    return new AchatFragment();
                default:
                    return new AchatFragment();
            }
        }catch (Exception e){
            new ExceptionUtils(e);
            return new AchatFragment();
        }
    }

    @Override
    public int getCount() {
        int size;
        try{
            size = mPages.size();
        }catch (Exception e){
            new ExceptionUtils(e);
            size = 0;
        }
        // When the constant matches, the pager shows a single page whatever the list size.
        // Otherwise a null list gives 0 pages through the catch above.
        if ("monsherif".equals(ConstantsUtils.FLAVOR_NAME_UNISAT)) {
            return 1;
        } else {
            return size;
        }
    }
}
