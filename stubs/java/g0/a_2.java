// Stand-in: androidx ColorUtils under part B's renamed name g0.a_2; hands on to androidx.core.graphics.ColorUtils.
package g0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {

    /** TEMP_ARRAY, the per-thread XYZ buffer (private in the library) */
    public static final ThreadLocal a = new ThreadLocal();

    private a_2() {
    }

    /** compositeColors(foreground, background) */
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** setAlphaComponent(color, alpha) */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
