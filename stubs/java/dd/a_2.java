// Stand-in: RxJava 2 ObserveOnObserver under part B's renamed name dd.a_2 (delivers every signal to downstream on the scheduler, in order); hands on to io.reactivex.Scheduler.Worker.
package dd;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class a_2 implements qc.p_2, SingleObserver<Object>, rc.c_2 {
    public final io.reactivex.Observer<Object> downstream;
    public final Scheduler.Worker worker;
    private volatile Disposable upstream;

    @SuppressWarnings("unchecked")
    public a_2(io.reactivex.Observer<?> downstream, Scheduler scheduler) {
        this.downstream = (io.reactivex.Observer<Object>) downstream;
        this.worker = scheduler.createWorker();
    }

    @Override public void a(rc.c_2 d) { upstream = d; downstream.onSubscribe(this); }
    @Override public void onSubscribe(Disposable d) { a(rc.c_2.of(d)); }
    @Override public void b(Object value) { worker.schedule(() -> downstream.onNext(value)); }

    @Override public void onSuccess(Object value) {
        worker.schedule(() -> {
            if (downstream instanceof SingleObserver) ((SingleObserver<Object>) downstream).onSuccess(value);
            else { downstream.onNext(value); downstream.onComplete(); }
            worker.dispose();
        });
    }

    @Override public void onError(Throwable e) { worker.schedule(() -> { downstream.onError(e); worker.dispose(); }); }
    @Override public void onComplete() { worker.schedule(() -> { downstream.onComplete(); worker.dispose(); }); }

    @Override public void dispose() { Disposable d = upstream; if (d != null) d.dispose(); worker.dispose(); }
    @Override public boolean isDisposed() { return worker.isDisposed(); }
}
