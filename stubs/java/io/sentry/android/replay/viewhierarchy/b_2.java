// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.replay.viewhierarchy.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.replay.viewhierarchy;

public class b_2 {
    public static boolean b(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
