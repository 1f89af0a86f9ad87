// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.k2_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class k2_2 {
    public static Object k;
}
