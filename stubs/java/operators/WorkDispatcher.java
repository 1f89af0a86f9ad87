// Stand-in: RxJava 2 ObservableJust under part B's renamed name operators.WorkDispatcher; it is itself an io.reactivex.Observable and hands on to Observable.just.
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class WorkDispatcher extends Observable<Object> {
    public final Object value;

    public WorkDispatcher(Object value) { this.value = value; }

    @Override protected void subscribeActual(Observer<? super Object> observer) { Observable.just(value).subscribe(observer); }
}
