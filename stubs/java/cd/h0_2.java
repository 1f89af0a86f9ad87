// Stand-in: RxJava 2 ObservableGroupBy (source, keySelector, bufferSize, delayError flag) under part B's renamed name cd.h0_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h0_2 extends qc.f_2 {
    public final Observable source;
    public h0_2(ObservableSource source, io.reactivex.functions.Function keySelector, int bufferSize, int delayError) {
        this.source = Observable.wrap(source).groupBy(keySelector, x -> x, delayError != 0, bufferSize);
    }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
