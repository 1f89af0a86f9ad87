// Stand-in: RxJava 2 ObservableHide (a source seen only as an Observable; kind unused) under part B's renamed name cd.p_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 extends qc.f_2 {
    public final ObservableSource source;
    public final int kind;
    public p_2(ObservableSource source, int kind) { this.source = source; this.kind = kind; }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
