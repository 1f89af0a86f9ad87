// Stand-in: kotlin.text number parsing (toDoubleOrNull) under part B's renamed name strings.NumberUtils; hands on to kotlin.text.StringsKt.toDoubleOrNull.
package strings;

public final class NumberUtils {
    private NumberUtils() {}

    /** the text parses as a number */
    public static boolean isNumeric(String text) { return kotlin.text.StringsKt.toDoubleOrNull(text) != null; }
}
