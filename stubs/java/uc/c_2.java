// Stand-in: RxJava 2 EmptyDisposable under part B's renamed name uc.c_2 (a = complete, b = error); hands on to io.reactivex.internal.disposables.EmptyDisposable.
package uc;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class c_2 {
    private c_2() {}
    public static void a(io.reactivex.Observer<?> observer) { EmptyDisposable.complete(observer); }
    public static void b(Throwable e, io.reactivex.Observer<?> observer) { EmptyDisposable.error(e, observer); }
}
