// Stand-in: kotlin.text.StringsKt (replace, repeat) under part B's renamed name text.StringReplacer; hands on to kotlin.text.StringsKt.
package text;

public final class StringReplacer {
    private StringReplacer() {}

    public static String replace(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }

    public static String repeat(int n, CharSequence text) { return kotlin.text.StringsKt.repeat(text, n); }
}
