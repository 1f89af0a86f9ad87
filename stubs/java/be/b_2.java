// Stand-in: kotlin.jvm.functions.Function1 under part B's renamed name be.b_2; hands on to kotlin.jvm.functions.Function1.
package be;

/** Implementors override j(Object) (the renamed invoke) or invoke(Object); each hands on to the other. */
public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object j(Object p1) { return invoke(p1); }

    @Override
    default Object invoke(Object p1) { return j(p1); }
}
