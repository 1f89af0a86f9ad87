// Stand-in: RxJava 2 ObservableInterval under part B's renamed name operators.ObservableInterval (initial delay and period in seconds); it is itself an io.reactivex.Observable and hands on to Observable.interval.
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;

public class ObservableInterval extends Observable<Long> {
    public final long initialDelay;
    public final long period;
    public final Scheduler scheduler;

    public ObservableInterval(long initialDelay, long period, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.scheduler = scheduler;
    }

    @Override protected void subscribeActual(Observer<? super Long> observer) {
        Observable.interval(initialDelay, period, TimeUnit.SECONDS, scheduler).subscribe(observer);
    }
}
