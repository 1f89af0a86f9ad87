// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name yf.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yf;

public class d_2 {
    public static boolean l(Object p0) { throw new UnsupportedOperationException(); }
}
