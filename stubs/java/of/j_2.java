// Stand-in (skeleton): kotlin-reflect internal (jvm types) (by package) under part B's renamed name of.j_2; members are those part B calls, with bodies that throw until a job needs them.
package of;

/** JvmType.Primitive */
public class j_2 extends k_2 {
    /** jvmPrimitiveType (null for void) */
    public Primitive i;

    /** JvmPrimitiveType: n = wrapperFqName */
    public static class Primitive {
        public Object n;
    }
}
