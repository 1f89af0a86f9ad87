// Stand-in: androidx FragmentStateAdapter under part B's renamed name androidx.viewpager2.adapter.f_2; hands on to androidx.viewpager2.adapter.FragmentStateAdapter.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * a() is the renamed getItemCount. Part B's one subclass (HomePagerAdapter, used nowhere) has no
 * createFragment of its own in the shrunk code, so the one here throws.
 */
public abstract class f_2 extends FragmentStateAdapter {

    public f_2(FragmentActivity activity) {
        super(activity);
    }

    /** getItemCount() */
    public abstract int a();

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public Fragment createFragment(int position) {
        throw new UnsupportedOperationException("createFragment is not in part B's shrunk code");
    }
}
