// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name builtins.BuiltinChecks, reached only from the library cases of part B's merged switch classes; not part of any job.
package builtins;

public class BuiltinChecks {
    public static boolean isSpecial(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T unboxedTypeOf(Object p0) { throw new UnsupportedOperationException(); }
}
