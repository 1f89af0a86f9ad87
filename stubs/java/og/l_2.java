// Stand-in (skeleton): library internal kotlin-reflect ErrorUtils (by package) under part B's renamed name og.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package og;

public class l_2 {
    public static <T> T c(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
