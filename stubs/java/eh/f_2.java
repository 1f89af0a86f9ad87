// Stand-in (skeleton): library internal kotlinx.coroutines.flow.internal (by package) under part B's renamed name eh.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package eh;

public class f_2 {
    /** collect(collector, continuation) */
    public Object f(Object collector, Object continuation) { throw new UnsupportedOperationException(); }
}
