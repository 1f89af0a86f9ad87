// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.g1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class g1_2 {
    public io.sentry.g1_2 k(Object p0) { throw new UnsupportedOperationException(); }
    public io.sentry.g1_2.SpanContext o() { throw new UnsupportedOperationException(); }
    public <T> T startChild(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T v(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T x() { throw new UnsupportedOperationException(); }
    /** finish(status) */
    public void finish(Object status) { throw new UnsupportedOperationException(); }
    /** SpanContext (k = traceId, l = spanId) */
    public static class SpanContext { public io.sentry.protocol.t_2 k; public io.sentry.j6_2 l; }
}
