/*
 * Input filter that rejects any inserted text containing a character outside "0123456789 +()-.".
 * Both kind branches apply the same rule.
 */
package app.register;

import android.text.InputFilter;
import android.text.Spanned;

import ce.Intrinsics;

import yg.StringsKt;

public final class DigitsInputFilter implements InputFilter {
    public final int kind;

    public DigitsInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.kind) {
            case 0:
                Intrinsics.c(source);
                // One failing character rejects the whole insertion. Returning "" drops the new
                // text and returning null keeps it unchanged, so pasting "06 12a" inserts nothing.
                for (int index = 0; index < source.length(); index++) {
                    if (!StringsKt.N("0123456789 +()-.", source.charAt(index))) {
                        return "";
                    }
                }
                return null;
            default:
                Intrinsics.c(source);
                for (int index = 0; index < source.length(); index++) {
                    if (!StringsKt.N("0123456789 +()-.", source.charAt(index))) {
                        return "";
                    }
                }
                return null;
        }
    }
}
