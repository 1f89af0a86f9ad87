// Stand-in: RxJava 2 disposal helper under part B's renamed name rxutils.Disposables (dispose = dispose unless null or already disposed); hands on to io.reactivex.disposables.Disposable.
package rxutils;

import io.reactivex.disposables.Disposable;

public final class Disposables {
    private Disposables() {}
    public static void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) d.dispose();
    }
}
