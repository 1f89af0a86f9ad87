// Stand-in: RxJava 2 Schedulers under part B's renamed name reactive.RxSchedulers (BACKGROUND and io = Schedulers.io(), WORKER = Schedulers.single()); hands on to io.reactivex.schedulers.Schedulers.
package reactive;

import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    private RxSchedulers() {}
    public static final schedulers.RxScheduler BACKGROUND = new schedulers.RxScheduler(Schedulers.io());
    public static final schedulers.Scheduler WORKER = new schedulers.Scheduler(Schedulers.single());
    public static final io.reactivex.Scheduler io = Schedulers.io();
}
