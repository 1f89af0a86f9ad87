// Stand-in: Material ExpandableBehavior (its R8-renamed internals a = currentState, w = onExpandedStateChange) under part B's renamed form; hands on to com.google.android.material.transformation.ExpandableBehavior. Reached only from library remnants (app/ui/transition/ExpandOnPreDrawListener).
package expandable;

import android.view.View;

public abstract class ExpandableBehavior extends com.google.android.material.transformation.ExpandableBehavior {
    /** currentState (the library keeps its own private copy) */
    public int a;

    /** onExpandedStateChange */
    public boolean w(View dependency, View child, boolean expanded, boolean animated) {
        return onExpandedStateChange(dependency, child, expanded, animated);
    }
}
