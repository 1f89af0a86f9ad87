// Stand-in: kotlin.text.StringsKt under part B's renamed name yg.StringsKt; hands on to kotlin.text.StringsKt.
package yg;

public final class StringsKt {
    private StringsKt() {}

    /** isBlank */
    public static boolean U(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    /** contains(char) */
    public static boolean N(CharSequence text, char c) { return kotlin.text.StringsKt.contains(text, c, false); }

    /** trim() */
    public static CharSequence n0(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
