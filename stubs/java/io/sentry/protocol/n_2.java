// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.protocol.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.protocol;

public class n_2 {
    public static Object k;
    public static Object l;
    public static Object m;
    public static Object o;
    public static Object p;
    public static Object r;
    public static Object t;
}
