// Stand-in: RxJava 2 ObservableCombineLatest (sources, combiner, bufferSize) under part B's renamed name cd.d_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 extends qc.f_2 {
    public final Observable source;
    public d_2(ObservableSource[] sources, io.reactivex.functions.Function combiner, int bufferSize) {
        this.source = Observable.combineLatest(sources, combiner, bufferSize);
    }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
