// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name mf.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mf;

public class f_2 {
    public static <T> T values() { throw new UnsupportedOperationException(); }
}
