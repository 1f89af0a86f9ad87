// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.q4_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class q4_2 {
    public io.sentry.q4_2.Contexts l;
    public Object n;
    public q4_2() { }
    public q4_2(Object p0) { }
    /** the event's contexts (R8 field l) */
    public static class Contexts { public void q(Object value) { throw new UnsupportedOperationException(); } }
}
