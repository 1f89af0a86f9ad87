// Stand-in: RxJava 2 SequentialDisposable under part B's renamed name rxdisposables.TaskSlot; works as io.reactivex.internal.disposables.SequentialDisposable (DisposableHelper on an AtomicReference).
package rxdisposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public class TaskSlot extends AtomicReference<Disposable> implements Disposable {
    public boolean update(Disposable next) { return DisposableHelper.set(this, next); }
    public boolean replace(Disposable next) { return DisposableHelper.replace(this, next); }
    @Override public void dispose() { DisposableHelper.dispose(this); }
    @Override public boolean isDisposed() { return DisposableHelper.isDisposed(get()); }
}
