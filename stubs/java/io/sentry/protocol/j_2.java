// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.protocol.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.protocol;

public class j_2 {
    public j_2() { }
    public j_2(Object p0, Object p1) { }
}
