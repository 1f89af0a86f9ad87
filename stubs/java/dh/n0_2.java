// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.n0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class n0_2 {
    public static Object h(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }
    /** distinctUntilChanged(flow) */
    public static g g(Object p0) { throw new UnsupportedOperationException(); }
}
