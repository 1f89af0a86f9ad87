// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.d0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class d0_2 {
    public d0_2(int kind, Object source) { throw new UnsupportedOperationException(); }
    /** collect(collector, continuation) */
    public Object c(Object collector, Object continuation) { throw new UnsupportedOperationException(); }
}
