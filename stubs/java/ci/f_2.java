// Stand-in (skeleton): library internal OkHttp Exchange.RequestBodySink under part B's renamed name ci.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

public class f_2 implements pi.t_2 {
    public f_2(h exchange, Object delegate, long contentLength, boolean flag) { throw new UnsupportedOperationException(); }
}
