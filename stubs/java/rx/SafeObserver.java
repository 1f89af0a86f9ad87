// Stand-in (skeleton): library internal RxJava delayed-event observer (ObservableDelay.DelayObserver) under part B's renamed name rx.SafeObserver, reached only from the library cases of part B's merged switch classes; not part of any job.
package rx;

public class SafeObserver {
    public io.reactivex.Observer<Object> downstream;
    public io.reactivex.disposables.Disposable disposable;
}
