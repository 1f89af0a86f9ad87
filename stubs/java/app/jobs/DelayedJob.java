// Stand-in: RxJava 2 CompletableDelay (source.delay(0, MILLISECONDS, scheduler): R8 kept only source and scheduler) under part B's renamed name app.jobs.DelayedJob; it is an io.reactivex.Completable (app.async.Job) and hands on to Completable.delay.
package app.jobs;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Completable;
import java.util.concurrent.TimeUnit;

public class DelayedJob extends app.async.Job {
    private final CompletableSource source;
    private final Scheduler scheduler;

    public DelayedJob(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).delay(0L, TimeUnit.MILLISECONDS, scheduler, false).subscribe(observer);
    }
}
