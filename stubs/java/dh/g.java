// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class g {
    /** collect(collector, continuation) */
    public Object c(Object collector, Object continuation) { throw new UnsupportedOperationException(); }
}
