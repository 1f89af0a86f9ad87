// Stand-in: androidx ContextThemeWrapper (themeResId read as a field) under part B's renamed name wrapper.ThemedContextWrapper; hands on to androidx.appcompat.view.ContextThemeWrapper.
package wrapper;

import android.content.Context;

public class ThemedContextWrapper extends androidx.appcompat.view.ContextThemeWrapper {
    public final int themeResId;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
