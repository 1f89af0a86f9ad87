// Stand-in: androidx ViewBindings under part B's relocated name views.ViewFinder; hands on to androidx.viewbinding.ViewBindings.
package views;

import android.view.View;

public final class ViewFinder {

    private ViewFinder() {
    }

    /** findChildViewById(rootView, id) */
    public static <T extends View> T findChildById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** findChildViewById(rootView, id) */
    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
