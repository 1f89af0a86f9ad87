// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.h, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class h {
    public <T> T a0(Object p0, Object p1, boolean p2) { throw new UnsupportedOperationException(); }
    public static <T> T v(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T W(Object p0) { throw new UnsupportedOperationException(); }
    public <T> T e0(Object p0, boolean p1, Object p2, boolean p3) { throw new UnsupportedOperationException(); }
    public static <T> T n(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public <T> T P(Object p0, Object p1, boolean p2) { throw new UnsupportedOperationException(); }
    public <T> T L(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public l_2 a;
    public boolean r() { throw new UnsupportedOperationException(); }
    public <T> T C(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T y(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public boolean g0(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T K(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public java.util.Set q() { throw new UnsupportedOperationException(); }
    public String I(Object p0) { throw new UnsupportedOperationException(); }
    public String O(Object p0, boolean p1) { throw new UnsupportedOperationException(); }
    public boolean u() { throw new UnsupportedOperationException(); }
    public <T> T c0(Object p0, Object p1, boolean p2) { throw new UnsupportedOperationException(); }
    public <T> T A(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T h0(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T J(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public Object l;
    public <T> T M(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T S(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T N(Object p0, boolean p1, Object p2) { throw new UnsupportedOperationException(); }
    public <T> T U(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T V(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public String X(Object p0) { throw new UnsupportedOperationException(); }
    public String o(Object p0) { throw new UnsupportedOperationException(); }
    public void f0(Object builder, Object parameters, boolean synthesizedNames) { throw new UnsupportedOperationException(); }
}
