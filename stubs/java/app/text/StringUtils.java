// Stand-in: kotlin.text.StringsKt (isBlank) under part B's renamed name app.text.StringUtils; hands on to kotlin.text.StringsKt.
package app.text;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
