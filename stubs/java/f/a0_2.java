// Stand-in (skeleton): library internal appcompat AppCompatDelegateImpl under part B's renamed name f.a0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package f;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class a0_2 {

    /** mActionModePopup */
    public Object G;
    /** mWindow */
    public Window v;
    /** mShowActionModePopup */
    public Runnable H;
    /** mActionModeView */
    public View F;
    /** mFadeAnim */
    public p0.l0_2 I;
    /** mActionMode */
    public Object E;
    /** mSubDecor */
    public ViewGroup K;

    /** updateStatusGuard / after action mode end */
    public void H() {
        throw new UnsupportedOperationException();
    }
}
