// Stand-in: RxJava 2 ObservableFilter.FilterObserver under part B's renamed name operators.FilteringObserver (the int is R8's kind and is not used); it is an io.reactivex.Observer that passes on the values the io.reactivex.functions.Predicate accepts.
package operators;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

public class FilteringObserver implements Observer<Object>, Disposable {
    public final Observer<Object> downstream;
    public final Predicate<Object> predicate;
    public Disposable upstream;
    boolean done;

    @SuppressWarnings("unchecked")
    public FilteringObserver(Observer<?> downstream, Predicate<?> predicate, int kind) {
        this.downstream = (Observer<Object>) downstream;
        this.predicate = (Predicate<Object>) predicate;
    }

    @Override public void onSubscribe(Disposable d) { upstream = d; downstream.onSubscribe(this); }

    @Override public void onNext(Object value) {
        if (done) return;
        boolean pass;
        try {
            pass = predicate.test(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        if (pass) downstream.onNext(value);
    }

    @Override public void onError(Throwable e) { if (done) return; done = true; downstream.onError(e); }
    @Override public void onComplete() { if (done) return; done = true; downstream.onComplete(); }
    @Override public void dispose() { upstream.dispose(); }
    @Override public boolean isDisposed() { return upstream.isDisposed(); }
}
