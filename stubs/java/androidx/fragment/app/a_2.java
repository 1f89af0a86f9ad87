// Stand-in: androidx BackStackRecord under part B's renamed name androidx.fragment.app.a_2; hands on to the real manager's FragmentTransaction (BackStackRecord is final).
package androidx.fragment.app;

/** A transaction on the real manager behind r0_2; b-e are the custom animations (mEnterAnim...). */
public class a_2 {

    /** The real transaction. */
    public final FragmentTransaction t;

    /** mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim */
    public int b, c, d, e;

    public a_2(FragmentManager manager) {
        this.t = manager.beginTransaction();
    }

    /** remove(fragment) */
    public final FragmentTransaction i(Fragment fragment) {
        return t.remove(fragment);
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd), with the animations set in b-e */
    public final void g(int containerViewId, Fragment fragment, String tag, int opcmd) {
        t.setCustomAnimations(b, c, d, e);
        t.doAddOp(containerViewId, fragment, tag, opcmd);
    }

    /** commitInternal(allowStateLoss) */
    public final int e(boolean allowStateLoss, boolean unused) {
        return allowStateLoss ? t.commitAllowingStateLoss() : t.commit();
    }
}
