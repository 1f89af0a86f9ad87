// Stand-in (skeleton): library internal protobuf-lite (kotlin-metadata shaded) (by package) under part B's renamed name wf.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package wf;

public class i_2 {
    public static i_2 c;
    /** fields by descriptor */
    public java.util.Map a;
    public static <T> T k(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
