// Stand-in (skeleton): library internal Material SwipeDismissBehavior.OnDismissListener under part B's renamed name o6.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package o6;

import android.view.View;

public interface d_2 {

    /** onDismiss(view) */
    void a(View view);
}
