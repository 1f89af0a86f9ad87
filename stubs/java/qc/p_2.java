// Stand-in: RxJava 2 Observer under part B's renamed name qc.p_2 (a = onSubscribe, b = onNext); hands on to io.reactivex.Observer.
package qc;

import io.reactivex.disposables.Disposable;

public interface p_2 extends io.reactivex.Observer<Object> {
    /** onSubscribe (R8 name). */
    void a(rc.c_2 d);
    /** onNext (R8 name). */
    void b(Object value);

    @Override default void onSubscribe(Disposable d) { a(rc.c_2.of(d)); }
    @Override default void onNext(Object value) { b(value); }
}
