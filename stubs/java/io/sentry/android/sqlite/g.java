// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.sqlite.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.sqlite;

public class g {
    public static <T> T e(Object p0) { throw new UnsupportedOperationException(); }
}
