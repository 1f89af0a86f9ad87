// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class k_2 {
    public <T> T getName() { throw new UnsupportedOperationException(); }
    public <T> T a(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
