// Stand-in: RxJava 2 SingleSubscribeOn.SubscribeOnObserver under part B's renamed name rxsingle.SubscribeOnObserver (run() subscribes the upstream; given the SubscribeOnSingle itself, its upstream source); works as the Rx original.
package rxsingle;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public class SubscribeOnObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    public final SingleObserver<Object> downstream;
    public final rxdisposables.TaskSlot task = new rxdisposables.TaskSlot();
    public final SingleSource<Object> source;

    @SuppressWarnings("unchecked")
    public SubscribeOnObserver(SingleObserver<?> downstream, SingleSource<?> source) {
        this.downstream = (SingleObserver<Object>) downstream;
        this.source = source instanceof SubscribeOnSingle ? ((SubscribeOnSingle) source).source : (SingleSource<Object>) source;
    }

    @Override public void onSubscribe(Disposable d) { DisposableHelper.setOnce(this, d); }
    @Override public void onSuccess(Object value) { downstream.onSuccess(value); }
    @Override public void onError(Throwable e) { downstream.onError(e); }
    @Override public void dispose() { DisposableHelper.dispose(this); task.dispose(); }
    @Override public boolean isDisposed() { return DisposableHelper.isDisposed(get()); }
    @Override public void run() { source.subscribe(this); }
}
