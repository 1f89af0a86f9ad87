/*
 * A checkbox that can tint its button with a four-entry ColorStateList built from the current
 * theme's colorControlActivated, colorOnSurface and colorSurface. setUseMaterialThemeColors
 * applies or clears that tint. onAttachedToWindow reapplies it when the flag is on and no tint is
 * set. The list is built lazily once per instance and then reused.
 */
package ui.tint;

import app.tiles.d_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.norlenor.sherif.R;

import l.a0_2;

public final class MaterialCheckBox extends a0_2 {
    /**
     * Order matters: a ColorStateList uses the first matching set, a negative attribute means that
     * state must be absent, and entry i pairs with colors[i].
     */
    public static final int[][] STATE_LIST;
    public boolean useMaterialThemeColors;
    public ColorStateList materialThemeColorsTintList;

    static {
        int[] CHECK_BOX_ENABLED_CHECKED_STATE = {android.R.attr.state_enabled, android.R.attr.state_checked};
        int[] CHECK_BOX_ENABLED_UNCHECKED_STATE = {android.R.attr.state_enabled, -android.R.attr.state_checked};
        int[] CHECK_BOX_DISABLED_CHECKED_STATE = {-android.R.attr.state_enabled, android.R.attr.state_checked};
        int[] CHECK_BOX_DISABLED_UNCHECKED_STATE = {-android.R.attr.state_enabled, -android.R.attr.state_checked};
        int[][] stateList = {CHECK_BOX_ENABLED_CHECKED_STATE, CHECK_BOX_ENABLED_UNCHECKED_STATE, CHECK_BOX_DISABLED_CHECKED_STATE, CHECK_BOX_DISABLED_UNCHECKED_STATE};
        STATE_LIST = stateList;
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is cached after the first call, so a later theme change is not picked up by
        // this instance.
        if (this.materialThemeColorsTintList == null) {
            int[] colors = new int[4];
            final int colorControlActivated = d_2.i(this, R.attr.colorControlActivated);
            int colorOnSurface = d_2.i(this, R.attr.colorOnSurface);
            int colorSurface = d_2.i(this, R.attr.colorSurface);
            // Each color is d_2.s of colorSurface with a fraction and a theme color: 1.0 with
            // colorControlActivated for enabled checked, 0.54 with colorOnSurface for enabled
            // unchecked, and 0.38 for both disabled states.
            colors[0] = d_2.s(colorSurface, 1.0f, colorControlActivated);
            colors[1] = d_2.s(colorSurface, 0.54f, colorOnSurface);
            colors[2] = d_2.s(colorSurface, 0.38f, colorOnSurface);
            colors[3] = d_2.s(colorSurface, 0.38f, colorOnSurface);

            this.materialThemeColorsTintList = new ColorStateList(STATE_LIST, colors);
        }
        return this.materialThemeColorsTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already set by other code is left alone.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
