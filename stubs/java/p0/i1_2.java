// Stand-in: androidx WindowInsetsCompat under part B's renamed name p0.i1_2; hands on to androidx.core.view.WindowInsetsCompat.
package p0;

import androidx.core.view.WindowInsetsCompat;

public class i1_2 {

    /** The real insets. */
    public final WindowInsetsCompat w;
    /** mImpl */
    public final g1_2 a;

    public i1_2(WindowInsetsCompat insets) {
        this.w = insets;
        this.a = new g1_2(insets);
    }

    /** getSystemWindowInsetBottom() */
    @SuppressWarnings("deprecation")
    public int a() {
        return w.getSystemWindowInsetBottom();
    }

    /** getSystemWindowInsetTop() */
    @SuppressWarnings("deprecation")
    public int d() {
        return w.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i1_2 && w.equals(((i1_2) other).w);
    }

    @Override
    public int hashCode() {
        return w.hashCode();
    }
}
