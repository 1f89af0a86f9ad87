// Stand-in: RxJava 2 CompletableObserveOn under part B's renamed name yc.d_2 (source, scheduler); hands on to io.reactivex.Completable.observeOn.
package yc;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

public class d_2 extends qc.a_2 {
    public final qc.a_2 source;
    public final Scheduler scheduler;

    public d_2(qc.a_2 source, Scheduler scheduler) { this.source = source; this.scheduler = scheduler; }

    @Override protected void subscribeActual(CompletableObserver observer) { source.observeOn(scheduler).subscribe(observer); }
}
