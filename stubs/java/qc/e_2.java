// Stand-in: RxJava 2 ObservableEmitter under part B's renamed name qc.e_2 (a = setDisposable, b = onNext); hands on to io.reactivex.Emitter.
package qc;

public interface e_2 extends io.reactivex.Emitter<Object> {
    /** setDisposable (R8 name). */
    void a(rc.c_2 d);
    /** onNext (R8 name). */
    void b(Object value);

    @Override default void onNext(Object value) { b(value); }
}
