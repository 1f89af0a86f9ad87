// Stand-in (skeleton): kotlin-reflect internal (jvm types) (by package) under part B's renamed name of.f_2; members are those part B calls, with bodies that throw until a job needs them.
package of;

public class f_2 {
    /** createObjectType(internalName) */
    public static Object x(Object p0) { throw new UnsupportedOperationException(); }
}
