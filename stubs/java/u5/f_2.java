// Stand-in (skeleton): library internal Material BottomSheetBehavior (its private callbacks list and edge-to-edge inset fields), reached only from the library cases of part B's merged switch classes; not part of any job.
package u5;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

@SuppressWarnings("rawtypes")
public class f_2 extends BottomSheetBehavior {

    /** callbacks (private in the library: a separate list here) */
    public final ArrayList Y = new ArrayList();

    /** insetTop */
    public int w;
    /** paddingBottomSystemWindowInsets */
    public boolean o;
    /** insetBottom */
    public int v;
    /** paddingLeftSystemWindowInsets */
    public boolean p;
    /** paddingRightSystemWindowInsets */
    public boolean q;
    /** marginLeftSystemWindowInsets */
    public boolean s;
    /** marginRightSystemWindowInsets */
    public boolean t;
    /** marginTopSystemWindowInsets */
    public boolean u;
    /** gestureInsetBottom */
    public int m;

    /** updatePeekHeight(false) */
    public void P() {
        throw new UnsupportedOperationException();
    }
}
