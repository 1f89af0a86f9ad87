// Stand-in: RxJava 2 Schedulers under part B's renamed name app.schedulers.RxSchedulers (io = Schedulers.io(), computation = Schedulers.computation()); hands on to io.reactivex.schedulers.Schedulers.
package app.schedulers;

import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    private RxSchedulers() {}
    public static final app.scheduler.RxScheduler io = new app.scheduler.RxScheduler(Schedulers.io());
    public static final app.scheduler.CpuScheduler computation = new app.scheduler.CpuScheduler(Schedulers.computation());
}
