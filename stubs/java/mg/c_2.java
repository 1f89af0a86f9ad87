// Stand-in (skeleton): library internal kotlin-reflect internal types (by package) under part B's renamed name mg.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public class c_2 {
    public static boolean k(Object p0) { throw new UnsupportedOperationException(); }
    public static z0_2 f(b0_2 lower, b0_2 upper) { throw new UnsupportedOperationException(); }
    public static b0_2 F(Object p0) { throw new UnsupportedOperationException(); }
}
