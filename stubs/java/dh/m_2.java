// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class m_2 {
    public m_2(Object source, Object action) { throw new UnsupportedOperationException(); }
    /** collect(collector, continuation) */
    public Object c(Object collector, Object continuation) { throw new UnsupportedOperationException(); }
}
