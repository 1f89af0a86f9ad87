// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.core.g0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.core;

public class g0_2 {
    public g0_2() { }
    public g0_2(Object p0) { }
}
