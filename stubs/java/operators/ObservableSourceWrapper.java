// Stand-in: RxJava 2 SerializedObserver under part B's renamed name operators.ObservableSourceWrapper; an io.reactivex.Observer that hands on to io.reactivex.observers.SerializedObserver.
package operators;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.SerializedObserver;

public class ObservableSourceWrapper implements Observer<Object>, Disposable {
    final SerializedObserver<Object> serialized;

    @SuppressWarnings("unchecked")
    public ObservableSourceWrapper(Observer<?> downstream) { serialized = new SerializedObserver<>((Observer<Object>) downstream); }

    @Override public void onSubscribe(Disposable d) { serialized.onSubscribe(d); }
    @Override public void onNext(Object value) { serialized.onNext(value); }
    @Override public void onError(Throwable e) { serialized.onError(e); }
    @Override public void onComplete() { serialized.onComplete(); }
    @Override public void dispose() { serialized.dispose(); }
    @Override public boolean isDisposed() { return serialized.isDisposed(); }
}
