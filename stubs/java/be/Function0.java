// Stand-in: kotlin.jvm.functions.Function0 under part B's renamed name be.Function0; hands on to kotlin.jvm.functions.Function0.
package be;

/** Implementors override a() (the renamed invoke) or invoke(); each hands on to the other. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R a() { return invoke(); }

    @Override
    default R invoke() { return a(); }
}
