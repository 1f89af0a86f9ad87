// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.util.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.util;

public class e_2 {
    public e_2() { }
    public e_2(Object p0) { }
}
