// Stand-in (skeleton): library internal kotlin.text StringsKt (toDoubleOrNull) under part B's renamed name yg.StringReplacer, reached only from the library cases of part B's merged switch classes; not part of any job.
package yg;

public class StringReplacer {
    public static <T> T K(Object p0) { throw new UnsupportedOperationException(); }
}
