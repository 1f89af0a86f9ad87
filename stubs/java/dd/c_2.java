// Stand-in: RxJava 2 SubscribeOnObserver + its subscribe task under part B's renamed name dd.c_2 (run() subscribes source, m holds the scheduled task); hands on to io.reactivex sources.
package dd;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public class c_2 extends AtomicReference<Disposable> implements rc.c_2, Runnable, io.reactivex.Observer<Object>, SingleObserver<Object> {
    public final io.reactivex.Observer<Object> downstream;
    public final Object source;
    /** The scheduled subscribe task. */
    public final uc.a_2 m = new uc.a_2();

    @SuppressWarnings("unchecked")
    public c_2(io.reactivex.Observer<?> downstream, Object source) {
        this.downstream = (io.reactivex.Observer<Object>) downstream;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override public void run() {
        if (source instanceof io.reactivex.SingleSource) ((io.reactivex.SingleSource<Object>) source).subscribe((SingleObserver<Object>) this);
        else if (source instanceof io.reactivex.ObservableSource) ((io.reactivex.ObservableSource<Object>) source).subscribe(this);
        else throw new IllegalArgumentException("not a source: " + source);
    }

    @Override public void onSubscribe(Disposable d) { DisposableHelper.setOnce(this, d); }
    @Override public void onNext(Object t) { downstream.onNext(t); }
    @Override public void onSuccess(Object t) {
        if (downstream instanceof SingleObserver) ((SingleObserver<Object>) downstream).onSuccess(t);
        else { downstream.onNext(t); downstream.onComplete(); }
    }
    @Override public void onError(Throwable e) { downstream.onError(e); }
    @Override public void onComplete() { downstream.onComplete(); }

    @Override public void dispose() { DisposableHelper.dispose(this); m.dispose(); }
    @Override public boolean isDisposed() { return DisposableHelper.isDisposed(get()); }
}
