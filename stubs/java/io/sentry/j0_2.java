// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.j0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class j0_2 {
    public String b;
    public long c;
    public java.util.concurrent.atomic.AtomicBoolean d;
    public static io.sentry.j0_2 a() { throw new UnsupportedOperationException(); }
    public void b() { throw new UnsupportedOperationException(); }
}
