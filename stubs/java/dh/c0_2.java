// Stand-in (skeleton): library internal kotlinx.coroutines.flow (by package) under part B's renamed name dh.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package dh;

public class c0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public c0_2() {}
    /** emit (a FlowCollector: app.debug.ThrottledFlow hands it to its upstream kotlinx Flow). */
    @Override public Object emit(Object p0, kotlin.coroutines.Continuation<? super kotlin.Unit> p1) { throw new UnsupportedOperationException(); }
    public c0_2(Object p0, int p1) {}
}
