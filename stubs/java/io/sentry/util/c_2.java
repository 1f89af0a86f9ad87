// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.util.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.util;

public class c_2 {
    public static java.nio.charset.Charset a;
    public static java.util.Map a(Object p0) { throw new UnsupportedOperationException(); }
}
