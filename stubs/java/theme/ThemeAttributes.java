// Stand-in: Material MaterialAttributes under part B's renamed name theme.ThemeAttributes; hands on to com.google.android.material.resources.MaterialAttributes.
package theme;

import android.content.Context;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }
}
