// Stand-in (skeleton): kotlin-reflect internal (by package) under part B's renamed name oe.i_2; members are those part B calls, with bodies that throw until a job needs them.
package oe;

public class i_2 {
    public static <T> T F(Object p0) { throw new UnsupportedOperationException(); }
    public static <T> T y(Object p0) { throw new UnsupportedOperationException(); }
    public static Object e;
    public static Object A(Object p0) { throw new UnsupportedOperationException(); }
}
