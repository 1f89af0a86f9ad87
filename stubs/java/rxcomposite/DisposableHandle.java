// Stand-in: RxJava 2 Disposable under part B's renamed name rxcomposite.DisposableHandle (what rxcore.TaskScheduler.scheduleDirect returns); hands on to io.reactivex.disposables.Disposable.
package rxcomposite;

import io.reactivex.disposables.Disposable;

public interface DisposableHandle extends Disposable {
    /** A real Disposable seen under this name. */
    static DisposableHandle of(Disposable d) {
        if (d instanceof DisposableHandle) return (DisposableHandle) d;
        return new DisposableHandle() {
            @Override public void dispose() { d.dispose(); }
            @Override public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
