/*
 * Reads the elevation-overlay theme values from a Context once, at construction: the enabled flag,
 * the overlay and accent colors, the surface color and the display density. A missing color
 * attribute falls back to 0 and a missing enabled flag to false, so the fields are always set.
 */
package app.elevation;

import android.content.Context;

import app.tiles.AndroidUtils;

import com.norlenor.sherif.R;

import theme.ThemeAttributes;

public final class ElevationOverlayConfig {
    /**
     * Math.round(5.1) gives 5.
     */
    public static final int defaultElevation = (int) Math.round(5.1d);
    public final int elevationOverlayAccentColor;
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        this.elevationOverlayEnabled =
                ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor =
                AndroidUtils.getThemeColor(
                        context, R.attr.elevationOverlayColor, 0);
        this.elevationOverlayAccentColor =
                AndroidUtils.getThemeColor(
                        context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor =
                AndroidUtils.getThemeColor(context, R.attr.colorSurface, 0);
        // Scale factor from the display metrics, read from the same context.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
