// Stand-in: RxJava 2 DisposableHelper helpers under part B's renamed name disposal.DisposableUtils; hands on to io.reactivex.internal.disposables.DisposableHelper.
package disposal;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableUtils {
    private DisposableUtils() {}

    /** Disposes d unless it is null or already disposed. */
    public static void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) d.dispose();
    }

    /** Puts d into field without disposing the previous one (DisposableHelper.replace). */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) { return DisposableHelper.replace(field, d); }

    /** (L2b) Reached only from a library case of the merged switch class app.dispatch.TaskDispatcher (case 13); not part of any job. */
    public static void dispose(io.reactivex.internal.disposables.DisposableContainer container, Disposable handle) { throw new UnsupportedOperationException(); }
}
