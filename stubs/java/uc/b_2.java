// Stand-in: RxJava 2 DisposableHelper under part B's renamed name uc.b_2 (a = dispose, e = replace, f = set); hands on to io.reactivex.internal.disposables.DisposableHelper.
package uc;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    private b_2() {}
    public static boolean a(AtomicReference<Disposable> field) { return DisposableHelper.dispose(field); }
    public static boolean e(AtomicReference<Disposable> field, Disposable d) { return DisposableHelper.replace(field, d); }
    public static boolean f(AtomicReference<Disposable> field, Disposable d) { return DisposableHelper.set(field, d); }
}
