/*
 * Holds a dialog's text, icon, color and behavior settings in final fields, with helpers that turn
 * its text or resource ids into a String through a Context. Both helpers return an empty string
 * rather than null when nothing usable is set.
 */
package app.ui.text;

import android.content.Context;

import ce.j_2;

public final class DialogText {
    public final boolean cancelable;
    public final Integer colorRes;
    public final boolean dismissible;
    public final Integer iconRes;
    public final int level;
    public final Integer secondaryRes;
    public final Object text;
    public final Integer textRes;
    public final int type;

    // Flag 0x20 leaves iconRes unset, flag 0x40 clears dismissible.
    public DialogText(int type, Object text, Integer textRes, Integer secondaryRes, int level, Integer iconRes, int flags) {
        // For example, flags 96 sets both bits, giving a null iconRes and dismissible false, while
        // flags 0 keeps iconRes and makes the dialog dismissible. In either case cancelable is
        // true and colorRes is null.
        this(type, text, textRes, secondaryRes, level, (flags & 32) != 0 ? null : iconRes, (flags & 64) == 0, true, null);
    }

    public final String resolveTextRes(Context context) {
        Integer resId = this.textRes;
        if (resId != null) {
            String string = context.getString(resId.intValue());
            j_2.e(string, "getString(...)");
            return string;
        }
        return "";
    }

    public final String resolveText(Context context) {
        Object obj = this.text;
        if (obj != null) {
            // text may be a non-empty String, which is returned directly, or an Integer string
            // resource id. An empty String or any other type yields an empty string.
            if ((obj instanceof String) && ((String) obj).length() != 0) {
                return (String) obj;
            }
            if (obj instanceof Integer) {
                String string = context.getString(((Integer) obj).intValue());
                j_2.e(string, "getString(...)");
                return string;
            }
            return "";
        }
        return "";
    }

    public DialogText(int type, Object text, Integer textRes, Integer secondaryRes, int level, Integer iconRes, boolean dismissible, boolean cancelable, Integer colorRes) {
        this.iconRes = iconRes;
        this.dismissible = dismissible;
        this.cancelable = cancelable;
        this.colorRes = colorRes;
        this.type = type;
        this.text = text;
        this.textRes = textRes;
        this.secondaryRes = secondaryRes;
        this.level = level;
    }
}
