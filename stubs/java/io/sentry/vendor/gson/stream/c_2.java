// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.vendor.gson.stream.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.vendor.gson.stream;

public class c_2 {
    public java.io.Writer k;
    public int[] l;
    public int m;
    public Object n;
    public Object o;
    /** lenient */
    public boolean p;
    public Object q;
    public c_2() { }
    public c_2(Object p0) { }
    public <T> T E(Object p0) { throw new UnsupportedOperationException(); }
    public void G() { throw new UnsupportedOperationException(); }
    public void e() { throw new UnsupportedOperationException(); }
    public void l(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public Object w() { throw new UnsupportedOperationException(); }
}
