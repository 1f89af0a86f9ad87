// Stand-in: RxJava 2 ObservableMap (source, mapper; kind unused) under part B's renamed name cd.n0_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n0_2 extends qc.f_2 {
    public final Observable source;
    public n0_2(ObservableSource source, io.reactivex.functions.Function mapper, int kind) { this.source = Observable.wrap(source).map(mapper); }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
