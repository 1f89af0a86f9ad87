// Stand-in: RxJava 2 CompletableObserveOn / CompletableSubscribeOn result under part B's renamed name rxcompletable.ObserveOnCompletable; an rxcore.FlowFactory that hands on to the real io.reactivex.Completable it holds.
package rxcompletable;

import io.reactivex.Completable;

public class ObserveOnCompletable extends rxcore.FlowFactory {
    public final Completable source;

    public ObserveOnCompletable(Completable source) { this.source = source; }

    @Override public Completable completable() { return source; }
}
