// Stand-in: RxJava 2 Completable under part B's renamed name qc.a_2 (y = subscribeOn, r = observeOn, w = subscribe); it is itself an io.reactivex.Completable. R8 also merged app statics (A(list, user), l(...)) into qc.a_2: those are part B's own code and belong in this same class (add them here).
package qc;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public abstract class a_2 extends Completable {

    /** A real Completable seen under this name. */
    /** R8-merged library role (skeleton): CallbackToFutureAdapter.getFuture(resolver) */
    public static s.k_2 l(Object resolver) { throw new UnsupportedOperationException(); }

    /** R8-merged kotlin-stdlib role: Collection.plus(element) (CollectionsKt.plus): a new list of the elements, then element (app.alerts.AlertSender's recipients = contacts + user). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList A(java.util.Collection elements, Object element) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.plus(elements, element));
    }

    public static a_2 from(CompletableSource source) {
        if (source instanceof a_2) return (a_2) source;
        return new a_2() {
            @Override protected void subscribeActual(CompletableObserver observer) { source.subscribe(observer); }
        };
    }

    public final a_2 y(Scheduler scheduler) { return from(subscribeOn(scheduler)); }
    public final yc.d_2 r(Scheduler scheduler) { return new yc.d_2(this, scheduler); }
    public final void w(CompletableObserver observer) { subscribe(observer); }
}
