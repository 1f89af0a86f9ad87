// Stand-in (skeleton): library internal androidx CoordinatorLayout private state (x = mLastInsets, y = mDrawStatusBarBackground), which part B's merged switch class app.bluetooth.Dispatcher reads under its R8 field names in CoordinatorLayout's own insets-listener case; x(layout) hands on to CoordinatorLayout.getLastWindowInsets(), the setters are skeletons. Reached only from that library case; not part of any job.
package b0;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

public final class CoordinatorState {
    private CoordinatorState() {
    }

    /** layout.x (mLastInsets) */
    public static p0.i1_2 x(CoordinatorLayout layout) {
        WindowInsetsCompat insets = layout.getLastWindowInsets();
        return insets == null ? null : new p0.i1_2(insets);
    }

    /** layout.x = insets */
    public static void x(CoordinatorLayout layout, p0.i1_2 insets) {
        throw new UnsupportedOperationException();
    }

    /** layout.y = drawStatusBarBackground */
    public static void y(CoordinatorLayout layout, boolean drawStatusBarBackground) {
        throw new UnsupportedOperationException();
    }
}
