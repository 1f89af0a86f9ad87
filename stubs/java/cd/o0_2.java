// Stand-in: RxJava 2 ObservableJust (k = the instance whose i(value) gives just(value)) under part B's renamed name cd.o0_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o0_2 extends qc.f_2 {
    public static final o0_2 k = new o0_2(null);
    public final Object value;
    public o0_2(Object value) { this.value = value; }
    /** just(value) (R8 name). */
    public qc.f_2 i(Object value) { return new o0_2(value); }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        if (value == null) io.reactivex.internal.disposables.EmptyDisposable.complete(observer);
        else Observable.just(value).subscribe(observer);
    }
}
