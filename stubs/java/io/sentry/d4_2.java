// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.d4_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class d4_2 {
    public d4_2() { }
    public d4_2(Object p0, Object p1, Object p2) { }
}
