// Stand-in (skeleton): kotlin-reflect jvm types (by package) under part B's renamed name dg.b_2; members are those part B calls, with bodies that throw until a job needs them.
package dg;

public class b_2 {
    /** JvmClassName.byFqNameWithoutInnerClasses */
    public static b_2 b(Object p0) { throw new UnsupportedOperationException(); }
    /** internalName */
    public String d() { throw new UnsupportedOperationException(); }
}
