// Stand-in (skeleton): library internal Play services under part B's renamed name i5.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package i5;

public class l_2 extends y4.f_2 {
    public <T> T x(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
