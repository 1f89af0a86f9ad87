// Stand-in: RxJava 2 LambdaObserver (the Disposable that subscribe(onNext, onError) returns) under part B's renamed name xc.e_2; hands on to io.reactivex.Observer / Disposable.
package xc;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public class e_2 extends AtomicReference<Disposable> implements io.reactivex.Observer<Object>, rc.c_2 {
    public final Consumer<? super Object> onNext;
    public final Consumer<? super Throwable> onError;

    public e_2(Consumer<? super Object> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override public void onSubscribe(Disposable d) { DisposableHelper.setOnce(this, d); }

    @Override public void onNext(Object t) {
        if (isDisposed()) return;
        try { onNext.accept(t); } catch (Throwable e) { get().dispose(); onError(e); }
    }

    @Override public void onError(Throwable t) {
        if (isDisposed()) { RxJavaPlugins.onError(t); return; }
        lazySet(DisposableHelper.DISPOSED);
        try { onError.accept(t); } catch (Throwable e) { RxJavaPlugins.onError(e); }
    }

    @Override public void onComplete() { lazySet(DisposableHelper.DISPOSED); }
    @Override public void dispose() { DisposableHelper.dispose(this); }
    @Override public boolean isDisposed() { return get() == DisposableHelper.DISPOSED; }
}
