// Stand-in: kotlin.text StringsKt__StringsJVMKt / StringNumberConversions under part B's renamed name yg.p_2; hands on to kotlin.text.StringsKt.
package yg;

public final class p_2 {
    private p_2() {}

    /** startsWith(prefix) */
    public static boolean J(String text, String prefix) { return kotlin.text.StringsKt.startsWith(text, prefix, false); }

    /** endsWith(suffix) */
    public static boolean D(String text, String suffix) { return kotlin.text.StringsKt.endsWith(text, suffix, false); }

    /** toLongOrNull */
    public static Long L(String text) { return kotlin.text.StringsKt.toLongOrNull(text); }

    /** replace(oldValue, newValue) */
    public static String H(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
