// Stand-in: RxJava 2 Schedulers under part B's renamed name schedulers.SchedulerRegistry (background = Schedulers.io(), timed = Schedulers.computation(), the default scheduler of Rx's timed operators); hands on to io.reactivex.schedulers.Schedulers.
package schedulers;

import io.reactivex.schedulers.Schedulers;

public final class SchedulerRegistry {
    private SchedulerRegistry() {}
    public static final scheduling.PoolScheduler background = new scheduling.PoolScheduler(Schedulers.io());
    public static final scheduling.TaskScheduler timed = new scheduling.TaskScheduler(Schedulers.computation());
}
