// Stand-in: androidx ViewCompat (R8-merged static helper) under part B's renamed name p0.y_2; hands on to androidx.core.view.ViewCompat.
package p0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class y_2 {

    private y_2() {
    }

    /** requestApplyInsets(view) */
    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
