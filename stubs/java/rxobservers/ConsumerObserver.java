// Stand-in: RxJava 2 ConsumerSingleObserver / LambdaObserver under part B's renamed name rxobservers.ConsumerObserver (value consumer, error consumer; the int is R8's kind); a SingleObserver, Observer and Disposable handing values and errors to the io.reactivex.functions.Consumer pair.
package rxobservers;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public class ConsumerObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Observer<Object>, Disposable {
    public final Consumer<Object> onValue;
    public final Consumer<? super Throwable> onError;

    @SuppressWarnings("unchecked")
    public ConsumerObserver(Consumer<?> onValue, Consumer<?> onError, int kind) {
        this.onValue = (Consumer<Object>) onValue;
        this.onError = (Consumer<? super Throwable>) onError;
    }

    @Override public void onSubscribe(Disposable d) { DisposableHelper.setOnce(this, d); }

    @Override public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try { onValue.accept(value); } catch (Throwable e) { Exceptions.throwIfFatal(e); RxJavaPlugins.onError(e); }
    }

    @Override public void onNext(Object value) {
        if (isDisposed()) return;
        try { onValue.accept(value); } catch (Throwable e) { Exceptions.throwIfFatal(e); get().dispose(); onError(e); }
    }

    @Override public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try { onError.accept(e); } catch (Throwable e2) { Exceptions.throwIfFatal(e2); RxJavaPlugins.onError(new CompositeException(e, e2)); }
    }

    @Override public void onComplete() { lazySet(DisposableHelper.DISPOSED); }
    @Override public void dispose() { DisposableHelper.dispose(this); }
    @Override public boolean isDisposed() { return get() == DisposableHelper.DISPOSED; }
}
