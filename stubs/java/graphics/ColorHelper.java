// Stand-in: androidx ColorUtils.setAlphaComponent under part B's renamed name graphics.ColorHelper; hands on to androidx.core.graphics.ColorUtils.
package graphics;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
