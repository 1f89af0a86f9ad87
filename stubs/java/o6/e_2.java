// Stand-in (skeleton): library internal Material SwipeDismissBehavior (its package-private swipeDirection/listener fields), reached only from the library cases of part B's merged switch classes; not part of any job.
package o6;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

@SuppressWarnings("rawtypes")
public class e_2 extends SwipeDismissBehavior {

    /** swipeDirection (package-private in the library: a separate field here) */
    public int e;
    /** listener (package-private in the library: a separate field here) */
    public d_2 b;

    /** canSwipeDismissView(view) */
    public boolean w(View view) {
        return canSwipeDismissView(view);
    }
}
