// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.util.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.util;

public class g {
    public static boolean a;
}
