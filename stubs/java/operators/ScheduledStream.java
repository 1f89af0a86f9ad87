// Stand-in: RxJava 2 scheduler-bound Observable operator under part B's renamed name operators.ScheduledStream (source, scheduler); the caller's time value is not in part B, so it hands on to Observable.observeOn(scheduler); it is itself an io.reactivex.Observable.
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class ScheduledStream extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public ScheduledStream(ObservableSource<?> source, Scheduler scheduler) {
        this.source = (ObservableSource<Object>) source;
        this.scheduler = scheduler;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
