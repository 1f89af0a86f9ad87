// Stand-in: RxJava 2 ObservableDoOnLifecycle under part B's renamed name operators.LifecycleStream (onSubscribe consumer, onDispose action; listen = subscribe(onNext, onError)); it is itself an io.reactivex.Observable and hands on to Observable.doOnLifecycle.
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LifecycleStream extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Consumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    @SuppressWarnings("unchecked")
    public LifecycleStream(ObservableSource<?> source, Consumer<?> onSubscribe, Action onDispose) {
        this.source = (ObservableSource<Object>) source;
        this.onSubscribe = (Consumer<? super Disposable>) onSubscribe;
        this.onDispose = onDispose;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).doOnLifecycle(onSubscribe, onDispose).subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    public final Disposable listen(Consumer<?> onNext, Consumer<? super Throwable> onError) {
        return subscribe((Consumer<Object>) onNext, onError);
    }
}
