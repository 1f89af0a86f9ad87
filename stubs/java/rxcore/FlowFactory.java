// Stand-in: RxJava 2 Completable under part B's renamed name rxcore.FlowFactory. Part B's calls want subscribeOn/observeOn to return rxcompletable.ObserveOnCompletable, which io.reactivex.Completable's final methods cannot, so this is a CompletableSource that hands each call on to the real io.reactivex.Completable it builds (completable()).
package rxcore;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import rxcompletable.ObserveOnCompletable;

public abstract class FlowFactory implements CompletableSource {
    /** The real Completable this stands for. */
    public abstract Completable completable();

    @Override public void subscribe(CompletableObserver observer) { completable().subscribe(observer); }
    public ObserveOnCompletable subscribeOn(Scheduler scheduler) { return new ObserveOnCompletable(completable().subscribeOn(scheduler)); }
    public ObserveOnCompletable observeOn(Scheduler scheduler) { return new ObserveOnCompletable(completable().observeOn(scheduler)); }
}
