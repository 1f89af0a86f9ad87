// Stand-in: kotlin.text.StringsKt under part B's renamed name yg.i_2; hands on to kotlin.text.StringsKt.
package yg;

public final class i_2 {
    private i_2() {}

    /** isBlank */
    public static boolean U(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }

    /** contains(other, ignoreCase) */
    public static boolean M(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}
