// Stand-in: RxJava 2 CompletableFromAction (kind 1; other kinds: fromRunnable/fromCallable by the value given) under part B's renamed name yc.b_2; hands on to io.reactivex.Completable.
package yc;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public class b_2 extends qc.a_2 {
    public final int kind;
    public final Object action;

    public b_2(int kind, Object action) { this.kind = kind; this.action = action; }

    @Override protected void subscribeActual(CompletableObserver observer) {
        Completable c;
        if (action instanceof io.reactivex.functions.Action) c = Completable.fromAction((io.reactivex.functions.Action) action);
        else if (action instanceof Runnable) c = Completable.fromRunnable((Runnable) action);
        else c = Completable.fromCallable((java.util.concurrent.Callable<?>) action);
        c.subscribe(observer);
    }
}
