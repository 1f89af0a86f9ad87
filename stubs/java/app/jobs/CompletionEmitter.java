// Stand-in: RxJava 2 CompletableCreate.Emitter (a CompletableEmitter; Serializable, as the library's AtomicReference-based emitter is) under part B's renamed name app.jobs.CompletionEmitter; hands on to the downstream io.reactivex.CompletableObserver. Also seen as async.Completion (complete() = onComplete).
package app.jobs;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public class CompletionEmitter extends async.Completion implements CompletableEmitter, Disposable, Serializable {
    private final CompletableObserver downstream;
    private final AtomicReference<Disposable> resource = new AtomicReference<>();

    public CompletionEmitter(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        if (resource.get() != DisposableHelper.DISPOSED) {
            Disposable d = resource.getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    downstream.onComplete();
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    /** async.Completion.complete(): onComplete. */
    @Override
    public <T> T complete() {
        onComplete();
        return null;
    }

    @Override
    public void onError(Throwable t) {
        if (!tryOnError(t)) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public boolean tryOnError(Throwable t) {
        if (t == null) {
            t = new NullPointerException("onError called with null.");
        }
        if (resource.get() != DisposableHelper.DISPOSED) {
            Disposable d = resource.getAndSet(DisposableHelper.DISPOSED);
            if (d != DisposableHelper.DISPOSED) {
                try {
                    downstream.onError(t);
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDisposable(Disposable d) {
        DisposableHelper.set(resource, d);
    }

    @Override
    public void setCancellable(Cancellable c) {
        setDisposable(new CancellableDisposable(c));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(resource);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(resource.get());
    }
}
