// Stand-in: androidx Insets under part B's renamed name g0.b_2; hands on to androidx.core.graphics.Insets (its four values).
package g0;

import androidx.core.graphics.Insets;

public final class b_2 {

    /** left, top, right, bottom */
    public final int a, b, c, d;

    public b_2(Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }
}
