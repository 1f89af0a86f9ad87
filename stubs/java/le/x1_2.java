// Stand-in (skeleton): kotlin-reflect internal (KPropertyImpl/ReflectProperties) (by package) under part B's renamed name le.x1_2; members are those part B calls, with bodies that throw until a job needs them.
package le;

public class x1_2<T> {
    /** lazy soft value (initial value, initializer) */
    public x1_2(Object initialValue, kotlin.jvm.functions.Function0<T> initializer) { throw new UnsupportedOperationException(); }
}
