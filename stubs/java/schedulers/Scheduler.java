// Stand-in: RxJava 2 Scheduler under part B's renamed name schedulers.Scheduler (the scheduler held by RxSchedulers.WORKER); it is itself an io.reactivex.Scheduler and hands on to the real scheduler it wraps.
package schedulers;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public class Scheduler extends io.reactivex.Scheduler {
    /** The real scheduler every call goes to. */
    public final io.reactivex.Scheduler delegate;

    public Scheduler(io.reactivex.Scheduler delegate) { this.delegate = delegate; }

    @Override public Worker createWorker() { return delegate.createWorker(); }
    @Override public long now(TimeUnit unit) { return delegate.now(unit); }
    @Override public void start() { delegate.start(); }
    @Override public void shutdown() { delegate.shutdown(); }
    @Override public Disposable scheduleDirect(Runnable run) { return delegate.scheduleDirect(run); }
    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) { return delegate.scheduleDirect(run, delay, unit); }
    @Override public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return delegate.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
