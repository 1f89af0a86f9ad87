// Stand-in: androidx WindowInsetsCompat.Impl under part B's renamed name p0.g1_2; hands on to androidx.core.view.WindowInsetsCompat.
package p0;

import androidx.core.view.WindowInsetsCompat;

public class g1_2 {

    private final WindowInsetsCompat w;

    public g1_2(WindowInsetsCompat insets) {
        this.w = insets;
    }

    /** getInsets(typeMask) */
    public g0.b_2 f(int typeMask) {
        return new g0.b_2(w.getInsets(typeMask));
    }

    /** isConsumed() */
    public boolean m() {
        return w.isConsumed();
    }
}
