// Stand-in (skeleton): library internal OkHttp Exchange.ResponseBodySource under part B's renamed name ci.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

public class g implements pi.v_2 {
    public g(h exchange, Object delegate, long contentLength, boolean flag) { throw new UnsupportedOperationException(); }
}
