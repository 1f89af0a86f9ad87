// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name overrides.BuiltinOverrides, reached only from the library cases of part B's merged switch classes; not part of any job.
package overrides;

public class BuiltinOverrides {
    public static <T> T findOriginal(Object p0) { throw new UnsupportedOperationException(); }
}
