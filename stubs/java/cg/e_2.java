// Stand-in (skeleton): kotlin-reflect internal (by package) under part B's renamed name cg.e_2; members are those part B calls, with bodies that throw until a job needs them.
package cg;

public class e_2 {
    public static Object c(Object p0) { throw new UnsupportedOperationException(); }
}
