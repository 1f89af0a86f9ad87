// Stand-in (skeleton): library internal kotlin-reflect type system (by package) under part B's renamed name ng.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package ng;

public class g {
    public static <T> T R(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T c0(Object p0, boolean p1) { throw new UnsupportedOperationException(); }
    public static <T> T e(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T g(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T f(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T Z(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T h(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T a0(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T y(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T Y(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T T(Object p0) { throw new UnsupportedOperationException(); }
    public static int c(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T Q(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T v(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T b0(Object p0) { throw new UnsupportedOperationException(); }
    public static boolean K(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T k(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T X(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T E(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T w(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T U(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T I(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T S(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T r(Object p0, int p1) { throw new UnsupportedOperationException(); }
    public static <T> T P(Object p0) { throw new UnsupportedOperationException(); }
    public static boolean b(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T d0(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T z(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T i(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T p(Object p0, int p1) { throw new UnsupportedOperationException(); }
    public static <T> T M(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T t(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T H(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T G(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T D(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T A(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T O(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T d(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T j(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T N(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T m(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static boolean J(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T V(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T B(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T C(Object p0) { throw new UnsupportedOperationException(); }
}
