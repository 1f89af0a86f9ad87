/*
 * Resolves color and drawable resources through the API each Android version offers, returning 0
 * or null when the lookup throws.
 */
package com.norlenor.monsherif.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.norlenor.monsherif.utils.ExceptionUtils;

public class HelperDesign {

    /**
     * From API 23 Context.getColor is used; older versions fall back to Resources.getColor. The
     * failure value 0 is also a real color, fully transparent black, so callers cannot tell the
     * two apart.
     */
    public static int getColorWrapper(Context context, int color){
        int mColor = 0;
        try {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                mColor = context.getColor(color);

            } else {
                mColor = context.getResources().getColor(color);
            }

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mColor;
    }

    /**
     * API 23 and up go through ContextCompat, API 21 and 22 call Context.getDrawable directly, and
     * older versions use Resources.getDrawable.
     */
    public static Drawable getDrawableWrapper(Context context, int drawable){
         Drawable mDrawable = null;
        try {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                 mDrawable = ContextCompat.getDrawable(context, drawable);

            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                 mDrawable = context.getDrawable(drawable);

            } else
                mDrawable = context.getResources().getDrawable(drawable);

        } catch (Exception e){
            new ExceptionUtils(e);
        }
        return mDrawable;
    }
}
