// Stand-in: RxJava 2 ObservableCreate.CreateEmitter under part B's renamed name ad.b_2 (k = the downstream observer); hands on to io.reactivex.Observer.
package ad;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference<Disposable> implements qc.e_2, rc.c_2 {
    public final qc.p_2 k;

    public b_2(qc.p_2 k) { this.k = k; }

    @Override public void a(rc.c_2 d) { DisposableHelper.set(this, d); }
    @Override public void b(Object value) {
        if (value == null) { onError(new NullPointerException("onNext called with null.")); return; }
        if (!isDisposed()) k.b(value);
    }
    @Override public void onError(Throwable t) {
        if (isDisposed()) { io.reactivex.plugins.RxJavaPlugins.onError(t); return; }
        try { k.onError(t); } finally { dispose(); }
    }
    @Override public void onComplete() {
        if (isDisposed()) return;
        try { k.onComplete(); } finally { dispose(); }
    }
    @Override public void dispose() { DisposableHelper.dispose(this); }
    @Override public boolean isDisposed() { return DisposableHelper.isDisposed(get()); }
}
