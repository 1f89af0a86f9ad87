// Stand-in: RxJava 2 Completable under part B's renamed name c5.a; it is itself an io.reactivex.Completable and hands on to it.
package c5;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public abstract class a extends io.reactivex.Completable {

    /** A real Completable seen under this name. */
    public static a from(CompletableSource source) {
        if (source instanceof a) return (a) source;
        return new a() {
            @Override protected void subscribeActual(CompletableObserver observer) { source.subscribe(observer); }
        };
    }

    /** Completable.fromAction under this name. */
    public static a fromAction(io.reactivex.functions.Action action) { return from(io.reactivex.Completable.fromAction(action)); }
}
