// Stand-in (skeleton): library internal CoordinatorLayout.LayoutParams under part B's renamed name b0.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package b0;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class e_2 extends CoordinatorLayout.LayoutParams {

    /** mBehavior */
    public CoordinatorLayout.Behavior a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
