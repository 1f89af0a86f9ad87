// Stand-in: Material Components com.google.android.material.color.MaterialColors under part B's renamed name app.tiles.d_2; hands on to com.google.android.material.color.MaterialColors.
package app.tiles;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** ui.tint.MaterialCheckBox's theme tint. [O1b] */
public final class d_2 {
    private d_2() {}

    /** getColor(view, colorAttributeResId) */
    public static int i(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    /** layer(backgroundColor, overlayColor, overlayAlpha), with the alpha second (R8 order) */
    public static int s(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
