// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.x3_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class x3_2 {
    public static io.sentry.x3_2.Hub b() { throw new UnsupportedOperationException(); }
    public static io.sentry.g1_2 c() { throw new UnsupportedOperationException(); }
    /** IHub (R8: q = getOptions, c = getSpan, h = getTransaction) */
    public static class Hub { public Options q() { throw new UnsupportedOperationException(); } public io.sentry.g1_2 c() { throw new UnsupportedOperationException(); } public io.sentry.g1_2 h() { throw new UnsupportedOperationException(); } }
    /** SentryOptions */
    public static class Options { public boolean isTracingEnabled() { throw new UnsupportedOperationException(); } }
}
