// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.android.replay.capture.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.android.replay.capture;

public class d_2 {
    public d_2() { }
    public d_2(Object p0, Object p1, Object p2, Object p3) { }
}
