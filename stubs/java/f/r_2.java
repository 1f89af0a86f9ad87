// Stand-in (skeleton): library internal appcompat ViewPropertyAnimatorListenerAdapter (R8-merged, the int picks the case) under part B's renamed name f.r_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package f;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class r_2 extends ViewPropertyAnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
