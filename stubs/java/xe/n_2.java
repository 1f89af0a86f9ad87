// Stand-in (skeleton): library internal kotlin-reflect java structure (by package) under part B's renamed name xe.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xe;

public class n_2 {
    public n_2() {}
    public n_2(Object p0) {}
    public <T> T c() { throw new UnsupportedOperationException(); }
    public Class<?> a_3;
    public <T> T e() { throw new UnsupportedOperationException(); }
}
