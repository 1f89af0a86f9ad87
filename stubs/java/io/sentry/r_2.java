// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.r_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class r_2 {
    public java.util.List c(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
