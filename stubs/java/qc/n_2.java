// Stand-in: RxJava 2 Scheduler under part B's renamed name qc.n_2 (c = scheduleDirect); hands on to an io.reactivex.Scheduler.
package qc;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class n_2 extends Scheduler {
    public final Scheduler delegate;

    public n_2(Scheduler delegate) { this.delegate = delegate; }

    /** The real scheduler under a part B name (returned as is when it already is one). */
    public static n_2 of(Scheduler s) { return s instanceof n_2 ? (n_2) s : new n_2(s); }

    @Override public Worker createWorker() { return delegate.createWorker(); }
    @Override public Disposable scheduleDirect(Runnable run) { return delegate.scheduleDirect(run); }
    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) { return delegate.scheduleDirect(run, delay, unit); }
    @Override public long now(TimeUnit unit) { return delegate.now(unit); }
    @Override public void start() { delegate.start(); }
    @Override public void shutdown() { delegate.shutdown(); }

    /** scheduleDirect (R8 name). */
    public rc.c_2 c(Runnable run) { return rc.c_2.of(delegate.scheduleDirect(run)); }
}
