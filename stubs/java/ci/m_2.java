// Stand-in (skeleton): library internal OkHttp RealCall.AsyncCall under part B's renamed name ci.m_2 (l = callsPerHost, m = the call, k = responseCallback with c = onFailure), reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class m_2 implements Runnable {
    /** okhttp3.Callback (c = onFailure). */
    public interface Callback {
        void c(p_2 call, IOException e);
    }

    public volatile AtomicInteger l = new AtomicInteger(0);
    public p_2 m;
    public Callback k;

    @Override public void run() { throw new UnsupportedOperationException(); }
}
