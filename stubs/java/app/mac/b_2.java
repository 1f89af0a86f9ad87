// Stand-in: androidx ViewBindings (R8-merged helpers) under part B's renamed name app.mac.b_2; hands on to androidx.viewbinding.ViewBindings.
package app.mac;

import android.view.View;

public final class b_2 {

    private b_2() {
    }

    /** findChildViewById(rootView, id) */
    public static View l(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
