// Stand-in: kotlin.jvm.functions.Function0 under part B's renamed name be.a_2; hands on to kotlin.jvm.functions.Function0.
package be;

/** Implementors override a() (the renamed invoke) or invoke(); each hands on to the other. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object a() { return invoke(); }

    @Override
    default Object invoke() { return a(); }
}
