// Stand-in for the Toasty library (not served by any reachable registry).
// Replaces es.dmoral.toasty.Toasty: each call builds an android.widget.Toast whose view is a
// text on a coloured background (green, blue, orange or red), with an optional system icon.
// The caller calls show() on the returned Toast.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static final int INFO_COLOR = Color.parseColor("#3F51B5");
    private static final int WARNING_COLOR = Color.parseColor("#FFA900");
    private static final int ERROR_COLOR = Color.parseColor("#D50000");

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, SUCCESS_COLOR, android.R.drawable.checkbox_on_background);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, INFO_COLOR, android.R.drawable.ic_dialog_info);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, WARNING_COLOR, android.R.drawable.ic_dialog_alert);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, ERROR_COLOR, android.R.drawable.ic_delete);
    }

    @SuppressWarnings("deprecation")
    private static Toast make(Context context, CharSequence message, int duration, boolean withIcon,
                              int color, int iconRes) {
        Toast toast = Toast.makeText(context, message, duration);

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        text.setBackground(background);
        if (withIcon) {
            text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            text.setCompoundDrawablePadding(padding);
        }
        toast.setView(text);
        return toast;
    }
}
