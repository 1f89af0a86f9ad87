// Part B own class (missing from the shrunk build), written from its one use (BluetoothConnector): a stream
// of values that part B moves onto schedulers with runOn (subscribeOn) and deliverOn (observeOn, giving an
// operators.ScheduledStream). It is an io.reactivex.Observable, so the plain RxJava operators work too.
package streams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import operators.ScheduledStream;

public abstract class EventStream extends Observable<Object> {

    /** subscribeOn(scheduler) */
    public final EventStream runOn(final Scheduler scheduler) {
        final ObservableSource<Object> source = this;
        return new EventStream() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                Observable.wrap(source).subscribeOn(scheduler).subscribe(observer);
            }
        };
    }

    /** observeOn(scheduler) */
    public final ScheduledStream deliverOn(Scheduler scheduler) {
        return new ScheduledStream(this, scheduler);
    }
}
