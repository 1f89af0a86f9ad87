// Stand-in: androidx FragmentManager under part B's renamed name androidx.fragment.app.r0_2; hands on to androidx.fragment.app.FragmentManager.
package androidx.fragment.app;

import java.util.List;

/**
 * The library makes its own fragment managers, so part B's r0_2 is a FragmentManager that hands
 * every call part B and DialogFragment.show make on to the real manager m (get one with of()).
 */
public class r0_2 extends FragmentManager {

    /** The real fragment manager. */
    public final FragmentManager m;

    public r0_2(FragmentManager real) {
        this.m = real;
    }

    public static r0_2 of(FragmentManager real) {
        return real instanceof r0_2 ? (r0_2) real : new r0_2(real);
    }

    /** findFragmentByTag(tag), as part B's fragment type (null for any other fragment) */
    public y_2 D(String tag) {
        Fragment fragment = m.findFragmentByTag(tag);
        return fragment instanceof y_2 ? (y_2) fragment : null;
    }

    /** noteStateNotSaved() */
    public void R() {
        m.noteStateNotSaved();
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return m.beginTransaction();
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return m.findFragmentByTag(tag);
    }

    @Override
    public Fragment findFragmentById(int id) {
        return m.findFragmentById(id);
    }

    @Override
    public List<Fragment> getFragments() {
        return m.getFragments();
    }

    @Override
    public boolean executePendingTransactions() {
        return m.executePendingTransactions();
    }

    @Override
    public boolean isStateSaved() {
        return m.isStateSaved();
    }

    @Override
    public boolean isDestroyed() {
        return m.isDestroyed();
    }

    @Override
    public void popBackStack() {
        m.popBackStack();
    }

    @Override
    public boolean popBackStackImmediate() {
        return m.popBackStackImmediate();
    }

    @Override
    public int getBackStackEntryCount() {
        return m.getBackStackEntryCount();
    }

    /** saveAllState() as a Bundle (library internal, reached only from library cases of part B's merged switch classes; skeleton) */
    public android.os.Bundle Y() {
        throw new UnsupportedOperationException();
    }
}
