// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class o_2 {
    public o_2(Object source, int kind, Object block) { throw new UnsupportedOperationException(); }
    /** collect(collector, continuation) */
    public Object c(Object collector, Object continuation) { throw new UnsupportedOperationException(); }
}
