// Stand-in (skeleton): library internal kotlin-reflect internal names (FqName/ClassId) (by package) under part B's renamed name vf.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package vf;

public class d_2 {
    /** shortName */
    public e_2 g() { throw new UnsupportedOperationException(); }
    public static <T> T f(Object p0) { throw new UnsupportedOperationException(); }
}
