// Stand-in (skeleton): library internal recyclerview ViewBoundsCheck.Callback (R8-merged, a picks the orientation) under part B's renamed name m1.f0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package m1;

import android.view.View;

public abstract class f0_2 {

    /** the merged case */
    public int a;
    /** the layout manager */
    public Host b;

    /** getParentStart() */
    public abstract int d();

    /** getParentEnd() */
    public abstract int c();

    /** getChildStart(view) */
    public abstract int b(View view);

    /** getChildEnd(view) */
    public abstract int a(View view);

    /** The layout manager part B reads children from. */
    public abstract static class Host {
        /** getChildAt(index) */
        public abstract View u(int index);
    }
}
