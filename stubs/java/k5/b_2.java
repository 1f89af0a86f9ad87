// Stand-in: RxJava 2 CompletableFromAction under part B's renamed name k5.b_2 (the int is R8's kind); a c5.a (io.reactivex.Completable) that hands on to Completable.fromAction.
package k5;

import io.reactivex.CompletableObserver;

public final class b_2 extends c5.a {
    public final int kind;
    public final io.reactivex.functions.Action action;

    public b_2(int kind, io.reactivex.functions.Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.Completable.fromAction(action).subscribe(observer);
    }
}
