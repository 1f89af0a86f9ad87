// Stand-in: androidx ViewCompat under part B's renamed name p0.j0_2; hands on to androidx.core.view.ViewCompat.
package p0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class j0_2 {

    /** sViewPropertyAnimatorMap (private in the library) */
    public static final WeakHashMap a = new WeakHashMap();

    private j0_2() {
    }

    /** animate(view) */
    public static l0_2 a(View view) {
        return new l0_2(ViewCompat.animate(view));
    }
}
