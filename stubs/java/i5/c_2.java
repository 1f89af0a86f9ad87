// Stand-in (skeleton): library internal Play services under part B's renamed name i5.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package i5;

public class c_2 {
    public static void b(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
