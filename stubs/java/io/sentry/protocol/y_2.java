// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.protocol.y_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.protocol;

public class y_2 {
    public Boolean m;
    public y_2() { }
    public y_2(Object p0) { }
}
