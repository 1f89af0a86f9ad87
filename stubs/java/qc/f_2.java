// Stand-in: RxJava 2 Observable under part B's renamed name qc.f_2 (h = observeOn, l = subscribeOn, n = unsubscribeOn, j = subscribe(onNext, onError), e = flatMap(mapper, maxConcurrency)); it is itself an io.reactivex.Observable and hands on to its operators.
package qc;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public abstract class f_2 extends Observable<Object> implements h {

    /** A real source seen under this name (returned as is when it already is one). */
    @SuppressWarnings("unchecked")
    public static f_2 from(io.reactivex.ObservableSource<?> source) {
        if (source instanceof f_2) return (f_2) source;
        return new f_2() {
            @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
                ((io.reactivex.ObservableSource<Object>) source).subscribe(observer);
            }
        };
    }

    public final f_2 h(Scheduler scheduler) { return from(observeOn(scheduler)); }
    public final f_2 l(Scheduler scheduler) { return from(subscribeOn(scheduler)); }
    public final f_2 n(Scheduler scheduler) { return from(unsubscribeOn(scheduler)); }

    public final xc.e_2 j(Consumer<? super Object> onNext, Consumer<? super Throwable> onError) {
        xc.e_2 observer = new xc.e_2(onNext, onError);
        subscribe(observer);
        return observer;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final f_2 e(Function mapper, int maxConcurrency) {
        return from(flatMap((Function<Object, io.reactivex.ObservableSource<Object>>) mapper, maxConcurrency));
    }
}
