// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.vendor.gson.stream.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.vendor.gson.stream;

public class c_2 {
    public static Object k;
    public static int[] l;
    public static int m;
    public static Object n;
    public static Object o;
    public static Object p;
    public static Object q;
    public c_2() { }
    public c_2(Object p0) { }
    public static <T> T E(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T G() { throw new UnsupportedOperationException(); }
    public static <T> T e() { throw new UnsupportedOperationException(); }
    public static <T> T l(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <T> T w() { throw new UnsupportedOperationException(); }
}
