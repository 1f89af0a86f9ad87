// Stand-in (skeleton): kotlin-reflect internal descriptors (by package) under part B's renamed name re.o_2; members are those part B calls, with bodies that throw until a job needs them.
package re;

public class o_2 {
    public static ef.o_2 f(Object p0) { throw new UnsupportedOperationException(); }
}
