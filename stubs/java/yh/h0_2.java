// Stand-in (skeleton): library internal OkHttp ResponseBody under part B's renamed name yh.h0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yh;

public class h0_2 implements java.io.Closeable {
    /** reader (the cached charStream) */
    public f0_2 k;

    /** source() */
    public pi.g o() { throw new UnsupportedOperationException(); }

    /** contentType() */
    public t_2 l() { throw new UnsupportedOperationException(); }

    @Override
    public void close() { throw new UnsupportedOperationException(); }
}
