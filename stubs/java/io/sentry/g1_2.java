// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.g1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class g1_2 {
    public static <T> T startChild(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T v(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T x() { throw new UnsupportedOperationException(); }
}
