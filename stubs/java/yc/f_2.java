// Stand-in: RxJava 2 CompletablePeek under part B's renamed name yc.f_2 (source, onSubscribe, onTerminate); hands on to io.reactivex.Completable.doOnSubscribe / doOnTerminate.
package yc;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class f_2 extends qc.a_2 {
    public final qc.a_2 source;
    public final Consumer<Object> onSubscribe;
    public final Action onTerminate;

    @SuppressWarnings("unchecked")
    public f_2(qc.a_2 source, Consumer<?> onSubscribe, Action onTerminate) {
        this.source = source; this.onSubscribe = (Consumer<Object>) onSubscribe; this.onTerminate = onTerminate;
    }

    @Override protected void subscribeActual(CompletableObserver observer) {
        source.doOnSubscribe((Disposable d) -> onSubscribe.accept(rc.c_2.of(d))).doOnTerminate(onTerminate).subscribe(observer);
    }
}
