// Stand-in: RxJava 2 SequentialDisposable under part B's renamed name uc.a_2; hands on to io.reactivex.internal.disposables.DisposableHelper.
package uc;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public class a_2 extends AtomicReference<Disposable> implements rc.c_2 {
    public a_2() {}
    public a_2(Disposable initial) { lazySet(initial); }
    @Override public void dispose() { DisposableHelper.dispose(this); }
    @Override public boolean isDisposed() { return DisposableHelper.isDisposed(get()); }
}
