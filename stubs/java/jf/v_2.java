// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name jf.v_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package jf;

public class v_2 {
    public <T> T v(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
