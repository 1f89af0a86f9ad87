// Stand-in: RxJava 2 merged Observable operator under part B's renamed name wrapper.Wrapper (another name of operators.Wrapper; kind 1 = distinctUntilChanged, the callers' state streams; other kinds pass the source on unchanged, as Observable.hide()); it is itself an io.reactivex.Observable and hands on to the real operators.
package wrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class Wrapper extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final int kind;

    @SuppressWarnings("unchecked")
    public Wrapper(ObservableSource<?> source, int kind) {
        this.source = (ObservableSource<Object>) source;
        this.kind = kind;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> upstream = Observable.wrap(source);
        (kind == 1 ? upstream.distinctUntilChanged() : upstream.hide()).subscribe(observer);
    }
}
