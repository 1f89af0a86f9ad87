// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.g4_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class g4_2 {
    public long d() { throw new UnsupportedOperationException(); }
}
