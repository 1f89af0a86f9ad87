// Stand-in (skeleton): kotlin-reflect internal (by package) under part B's renamed name oe.i_2; members are those part B calls, with bodies that throw until a job needs them.
package oe;

public class i_2 {
    public static boolean F(Object p0) { throw new UnsupportedOperationException(); }
    public static boolean y(Object p0) { throw new UnsupportedOperationException(); }
    public static vf.e_2 e;
    public static boolean A(Object p0) { throw new UnsupportedOperationException(); }
    public static boolean E(Object type, Object fqName) { throw new UnsupportedOperationException(); }
}
