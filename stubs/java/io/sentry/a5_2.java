// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.a5_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class a5_2 {
    public Integer o;
    public java.util.Map p;
    public a5_2() { }
    public a5_2(Object p0, Object p1, Object p2, Object p3) { }
}
