// Stand-in: RxJava 2 callback observers under part B's renamed name xc.c_2 (kind 0: CallbackCompletableObserver(onError, onComplete); kind 1: ConsumerSingleObserver(onSuccess, onError), also taking onNext as an Observer); hands on to io.reactivex observers.
package xc;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public class c_2 extends AtomicReference<Disposable> implements rc.c_2, qc.p_2, SingleObserver<Object>, CompletableObserver {
    public final Consumer<Object> onValue;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final int kind;

    /** kind 0: (onError, onComplete). */
    public c_2(Consumer<? super Throwable> onError, Action onComplete, int kind) {
        this.onValue = null; this.onError = onError; this.onComplete = onComplete; this.kind = kind;
    }

    /** kind 1: (onSuccess / onNext, onError). */
    @SuppressWarnings("unchecked")
    public c_2(Consumer<?> onValue, Consumer<? super Throwable> onError, int kind) {
        this.onValue = (Consumer<Object>) onValue; this.onError = onError; this.onComplete = null; this.kind = kind;
    }

    @Override public void a(rc.c_2 d) { DisposableHelper.setOnce(this, d); }
    @Override public void onSubscribe(Disposable d) { DisposableHelper.setOnce(this, d); }

    @Override public void b(Object value) {
        if (isDisposed() || onValue == null) return;
        try { onValue.accept(value); } catch (Throwable e) { get().dispose(); onError(e); }
    }

    @Override public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        if (onValue == null) return;
        try { onValue.accept(value); } catch (Throwable e) { RxJavaPlugins.onError(e); }
    }

    @Override public void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        try { onError.accept(t); } catch (Throwable e) { RxJavaPlugins.onError(e); }
    }

    @Override public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        if (onComplete == null) return;
        try { onComplete.run(); } catch (Throwable e) { RxJavaPlugins.onError(e); }
    }

    @Override public void dispose() { DisposableHelper.dispose(this); }
    @Override public boolean isDisposed() { return get() == DisposableHelper.DISPOSED; }
}
