// Stand-in: RxJava 2 merged reference disposable under part B's renamed name disposables.PredicateDisposable (kind 1 = RunnableDisposable: the Runnable runs once on the first dispose; otherwise a held Disposable is disposed); hands on to io.reactivex.disposables.Disposable.
package disposables;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public class PredicateDisposable extends AtomicReference<Object> implements Disposable {
    public final int kind;

    public PredicateDisposable(int kind, Object value) {
        super(value);
        this.kind = kind;
    }

    @Override public void dispose() {
        Object value = getAndSet(null);
        if (value instanceof Runnable) ((Runnable) value).run();
        else if (value instanceof Disposable) ((Disposable) value).dispose();
    }

    @Override public boolean isDisposed() { return get() == null; }
}
