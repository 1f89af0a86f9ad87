// Stand-in (skeleton): library internal OkHttp RoutePlanner.Plan under part B's renamed name ci.v_2 (e = isReady, g = connectTcp, c = connectTlsEtc, d = handleSuccess), reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

import java.io.IOException;

public class v_2 {
    public boolean e() { throw new UnsupportedOperationException(); }
    public u_2 g() throws IOException { throw new UnsupportedOperationException(); }
    public u_2 c() throws IOException { throw new UnsupportedOperationException(); }
    public q_2 d() throws IOException { throw new UnsupportedOperationException(); }
}
