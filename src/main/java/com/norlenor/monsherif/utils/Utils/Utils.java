package com.norlenor.monsherif.utils.Utils;

import android.content.Context;

import com.norlenor.monsherif.utils.ExceptionUtils;

public class Utils {

    /**
     * Width of the display in pixels for the current orientation, read from the context's display
     * metrics. Returns 0 if it cannot be read.
     */
    public static int getScreenWidth(Context context) {
        int width = 0;
        try {
            width = context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }
        return width;
    }
}
