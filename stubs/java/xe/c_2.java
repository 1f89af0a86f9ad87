// Stand-in (skeleton): library internal kotlin-reflect java structure (by package) under part B's renamed name xe.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xe;

public class c_2 {
    public static Object a;
    public static vf.b_2 a(Object p0) { throw new UnsupportedOperationException(); }
}
