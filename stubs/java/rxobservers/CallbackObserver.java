// Stand-in: RxJava 2 CallbackCompletableObserver under part B's renamed name rxobservers.CallbackObserver (onError consumer, onComplete action; the int is R8's kind); a CompletableObserver and Disposable working as io.reactivex.internal.observers.CallbackCompletableObserver does.
package rxobservers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public class CallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;

    @SuppressWarnings("unchecked")
    public CallbackObserver(Consumer<?> onError, Action onComplete, int kind) {
        this.onError = (Consumer<? super Throwable>) onError;
        this.onComplete = onComplete;
    }

    @Override public void onSubscribe(Disposable d) { DisposableHelper.setOnce(this, d); }

    @Override public void onComplete() {
        try { onComplete.run(); } catch (Throwable e) { Exceptions.throwIfFatal(e); RxJavaPlugins.onError(e); }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override public void onError(Throwable e) {
        try { onError.accept(e); } catch (Throwable e2) { Exceptions.throwIfFatal(e2); RxJavaPlugins.onError(e2); }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override public void dispose() { DisposableHelper.dispose(this); }
    @Override public boolean isDisposed() { return get() == DisposableHelper.DISPOSED; }
}
