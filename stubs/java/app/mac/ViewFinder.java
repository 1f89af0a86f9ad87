// Stand-in: androidx ViewBindings under part B's relocated name app.mac.ViewFinder; hands on to androidx.viewbinding.ViewBindings.
package app.mac;

import android.view.View;

public final class ViewFinder {

    private ViewFinder() {
    }

    /** findChildViewById(rootView, id) */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
