// Stand-in (skeleton): kotlin.jvm JvmClassMappingKt / Reflection (by package) under part B's renamed name h9.d_2; members are those part B calls, with bodies that throw until a job needs them.
package h9;

public class d_2 {
    /** getJavaClass(KClass) */
    public static Class h(Object p0) { throw new UnsupportedOperationException(); }
    /** Reflection.getOrCreateKotlinClass(Class) */
    public static ie.c_2 k(Class p0) { throw new UnsupportedOperationException(); }
    public static <T> T f(Object p0) { throw new UnsupportedOperationException(); }
    public static Object q(Object p0) { throw new UnsupportedOperationException(); }
}
