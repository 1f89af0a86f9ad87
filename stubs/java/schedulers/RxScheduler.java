// Stand-in: RxJava 2 Scheduler (Schedulers.io, held by reactive.RxSchedulers.BACKGROUND) under part B's renamed name schedulers.RxScheduler; it is itself an io.reactivex.Scheduler (through schedulers.Scheduler) and hands on to the real scheduler it wraps.
package schedulers;

public class RxScheduler extends schedulers.Scheduler {
    public RxScheduler(io.reactivex.Scheduler delegate) { super(delegate); }
}
