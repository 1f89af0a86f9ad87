// Stand-in: RxJava 2 ObservableSwitchMap.SwitchMapObserver under part B's renamed name observers.MappingObserver (each value is mapped to an ObservableSource whose items reach the downstream, the previous inner source being dropped); an io.reactivex.Observer and Disposable that hands on to Observable.switchMap.
package observers;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class MappingObserver implements Observer<Object>, Disposable {
    final PublishSubject<Object> values = PublishSubject.create();
    final CompositeDisposable resources = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public MappingObserver(Observer<?> downstream, Function<?, ?> mapper) {
        Observer<Object> out = (Observer<Object>) downstream;
        resources.add(values.switchMap((Function<Object, ObservableSource<Object>>) mapper)
                .subscribe(out::onNext, out::onError, out::onComplete));
    }

    @Override public void onSubscribe(Disposable d) { resources.add(d); }
    @Override public void onNext(Object value) { values.onNext(value); }
    @Override public void onError(Throwable e) { values.onError(e); }
    @Override public void onComplete() { values.onComplete(); }
    @Override public void dispose() { resources.dispose(); }
    @Override public boolean isDisposed() { return resources.isDisposed(); }
}
