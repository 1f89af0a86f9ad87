// Stand-in (skeleton): kotlin-reflect jvm types (by package) under part B's renamed name dg.b_2; members are those part B calls, with bodies that throw until a job needs them.
package dg;

public class b_2 {
    public static Object b(Object p0) { throw new UnsupportedOperationException(); }
}
