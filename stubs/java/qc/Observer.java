// Stand-in: RxJava 2 Observer under part B's renamed name qc.Observer (a = onSubscribe, b = onNext); hands on to io.reactivex.Observer.
package qc;

import io.reactivex.disposables.Disposable;

public interface Observer<T> extends io.reactivex.Observer<T> {
    default void a(Disposable d) { onSubscribe(d); }
    default void b(T value) { onNext(value); }
}
