// Stand-in: Material RippleUtils under part B's renamed name colors.ColorStateListUtils (toRippleColor = sanitizeRippleDrawableColor); hands on to com.google.android.material.ripple.RippleUtils.
package colors;

import android.content.res.ColorStateList;

public final class ColorStateListUtils {
    private ColorStateListUtils() {
    }

    public static ColorStateList toRippleColor(ColorStateList rippleColor) {
        return com.google.android.material.ripple.RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
