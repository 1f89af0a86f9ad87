// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.replay.s_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.replay;

public class s_2 {
    public s_2() { }
    public s_2(Object p0, Object p1, Object p2) { }
    public <T> T j(Object p0) { throw new UnsupportedOperationException(); }
}
