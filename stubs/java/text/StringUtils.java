// Stand-in: kotlin.text.StringsKt helpers under part B's renamed name text.StringUtils; hands on to kotlin.text.StringsKt.
package text;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    /** take(n) */
    public static String take(int n, String text) { return kotlin.text.StringsKt.take(text, n); }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase); }
}
