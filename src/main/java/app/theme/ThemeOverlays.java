/*
 * Wraps a Context so that views inflated from it get the materialThemeOverlay from their
 * attributes or styles, then any extra overlay attributes, then the view's own theme attribute on
 * top. wrap is the variant with no extra overlays.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.sherif.R;

import wrapper.ThemedContextWrapper;

public abstract class ThemeOverlays {


    /**
     * Index 0 is android:theme and index 1 the app theme attribute; wrapWithOverlays reads them by
     * these indexes.
     */
    public static final int[] themeAttrs =
            new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs =
            new int[] {R.attr.materialThemeOverlay};

    public static Context wrap(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return wrapWithOverlays(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    /**
     * Wraps the given context for theme inflation and overlays if necessary.
     *
     * <p>If there is no theme overlay needed, this method returns the original context back.
     */
    public static Context wrapWithOverlays(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            @NonNull int[] overlays) {
        TypedArray overlayTypedArray =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means the overlay attribute resolved to nothing from the attributes, the default style
        // attribute or the default style.
        int themeOverlayId = overlayTypedArray.getResourceId(0, 0);
        overlayTypedArray.recycle();
        // Comparing themeResId stops the same overlay from being wrapped a second time when an
        // already wrapped context is passed in.
        boolean wasContextAlreadyWrappedByOverlay =
                (context instanceof ThemedContextWrapper)
                        && ((ThemedContextWrapper) context).themeResId == themeOverlayId;
        boolean shouldWrapContextWithThemeOverlay =
                themeOverlayId != 0 && !wasContextAlreadyWrappedByOverlay;
        if (!shouldWrapContextWithThemeOverlay) {
            return context;
        }

        ThemedContextWrapper contextThemeWrapper = new ThemedContextWrapper(context, themeOverlayId);

        // Apply any extra overlays given.
        int overlaysLength = overlays.length;
        int[] overlayIds = new int[overlaysLength];
        if (overlays.length > 0) {
            // Each entry of overlays is an attribute id, resolved here to a style resource; an
            // unset attribute resolves to 0 and is skipped by the loop below.
            TypedArray overlayAttrTypedArray = context.obtainStyledAttributes(attrs, overlays, defStyleAttr, defStyleRes);
            for (int i = 0; i < overlays.length; i++) {
                overlayIds[i] = overlayAttrTypedArray.getResourceId(i, 0);
            }
            overlayAttrTypedArray.recycle();
        }
        for (int i = 0; i < overlaysLength; i++) {
            int overlay = overlayIds[i];
            if (overlay != 0) {
                // With force true, each extra overlay replaces values the base overlay set; the
                // overlays are applied in array order, so later ones win.
                contextThemeWrapper.getTheme().applyStyle(overlay, true);
            }
        }

        // Respect the theme attributes already set on top of the theme overlay.
        TypedArray themeTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);
        // Unlike the overlay reads above, this read passes no default style attribute or resource.
        int appTheme = themeTypedArray.getResourceId(0, 0);
        int theme = themeTypedArray.getResourceId(1, 0);
        themeTypedArray.recycle();

        // android:theme wins when both are set. For example, android:theme unset (0) and app theme
        // S gives appTheme S, which is applied last and so overrides the overlays.
        if (appTheme == 0) {
            appTheme = theme;
        }
        if (appTheme != 0) {
            contextThemeWrapper.getTheme().applyStyle(appTheme, true);
        }

        return contextThemeWrapper;
    }

}
