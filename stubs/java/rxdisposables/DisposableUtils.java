// Stand-in: RxJava 2 DisposableHelper helpers under part B's renamed name rxdisposables.DisposableUtils; hands on to io.reactivex.internal.disposables.DisposableHelper.
package rxdisposables;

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

}
