// Stand-in: RxJava 2 Schedulers under part B's renamed name rxschedulers.RxSchedulers (io and background = Schedulers.io()); hands on to io.reactivex.schedulers.Schedulers.
package rxschedulers;

import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    private RxSchedulers() {}
    public static final rxscheduling.RxScheduler io = new rxscheduling.RxScheduler(Schedulers.io());
    public static final rxcore.TaskScheduler background = new rxcore.TaskScheduler(Schedulers.io());
}
