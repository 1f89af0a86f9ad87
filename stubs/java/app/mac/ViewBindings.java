// Stand-in: androidx ViewBindings under part B's relocated name app.mac.ViewBindings; hands on to androidx.viewbinding.ViewBindings.
package app.mac;

import android.view.View;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** findChildViewById(rootView, id) */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
    /** R8-merged role (library case only): URL details of a request url (skeleton) */
    public static io.sentry.util.m_2 parseUrl(Object url) { throw new UnsupportedOperationException(); }
}
