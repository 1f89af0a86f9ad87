// Stand-in: kotlin.text.StringsKt helpers under part B's renamed name strings.StringUtils; hands on to kotlin.text.StringsKt.
package strings;

public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }

    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
