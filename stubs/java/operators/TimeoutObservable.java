// Stand-in: RxJava 2 ObservableTimeoutTimed under part B's renamed name operators.TimeoutObservable (timeout in milliseconds); it is itself an io.reactivex.Observable and hands on to Observable.timeout.
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;

public class TimeoutObservable extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final long timeout;
    public final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public TimeoutObservable(ObservableSource<?> source, long timeout, Scheduler scheduler) {
        this.source = (ObservableSource<Object>) source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).timeout(timeout, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
