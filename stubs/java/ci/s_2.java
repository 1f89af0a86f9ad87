// Stand-in (skeleton): library internal OkHttp RoutePlanner under part B's renamed name ci.s_2 (k = the call, b = plan, p = deferred plans, a = hasNext), reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

import java.util.ArrayDeque;

public class s_2 {
    public p_2 k;
    public final ArrayDeque<v_2> p = new ArrayDeque<>();

    public v_2 b() { throw new UnsupportedOperationException(); }
    public boolean a(Object failedConnection) { throw new UnsupportedOperationException(); }
}
