// Stand-in: RxJava 2 ObservableFromCallable (kind 1) / ObservableCreate or defer (kind 2) under part B's renamed name ad.e_2; hands on to io.reactivex.Observable.
package ad;

import io.reactivex.Observable;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public class e_2 extends qc.f_2 {
    public final int kind;
    public final Object source;

    public e_2(int kind, Object source) { this.kind = kind; this.source = source; }

    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        Observable o;
        if (source instanceof io.reactivex.ObservableOnSubscribe) o = Observable.create((io.reactivex.ObservableOnSubscribe) source);
        else if (source instanceof io.reactivex.ObservableSource) o = Observable.wrap((io.reactivex.ObservableSource) source);
        else if (source instanceof Callable) {
            o = kind == 1 ? Observable.fromCallable((Callable) source)
                          : Observable.defer(() -> Observable.wrap((io.reactivex.ObservableSource) ((Callable) source).call()));
        } else throw new IllegalArgumentException("not a source: " + source);
        o.subscribe(observer);
    }
}
