// Stand-in: RxJava 2 ObservableScalarXMap.ScalarDisposable under part B's renamed name cd.x0_2 (value, observer; run() emits value then completes unless disposed); hands on to io.reactivex.Observer.
package cd;

@SuppressWarnings("unchecked")
public class x0_2 implements rc.c_2, Runnable {
    public final Object value;
    public final io.reactivex.Observer<Object> observer;
    private volatile boolean disposed;

    public x0_2(Object value, io.reactivex.Observer<?> observer) {
        this.value = value;
        this.observer = (io.reactivex.Observer<Object>) observer;
    }

    @Override public void run() {
        if (disposed) return;
        observer.onNext(value);
        if (!disposed) { disposed = true; observer.onComplete(); }
    }
    @Override public void dispose() { disposed = true; }
    @Override public boolean isDisposed() { return disposed; }
}
