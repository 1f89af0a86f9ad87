// Stand-in: RxJava 2 ObservableFromUnsafeSource / hide (one source) under part B's renamed name cd.y_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class y_2 extends qc.f_2 {
    public final ObservableSource source;
    public y_2(ObservableSource source) { this.source = source; }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
