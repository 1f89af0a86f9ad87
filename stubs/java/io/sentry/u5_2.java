// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.u5_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class u5_2 {
    public static <T> T empty() { throw new UnsupportedOperationException(); }
    public static <T> T getDiagnosticLevel() { throw new UnsupportedOperationException(); }
    public static <T> T isDebug() { throw new UnsupportedOperationException(); }
}
