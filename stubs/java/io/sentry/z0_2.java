// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.z0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class z0_2 {
    /** getOptions() */
    public io.sentry.u5_2 q() { throw new UnsupportedOperationException(); }
    public <T> T w(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
