// Stand-in: RxJava 2 Scheduler (Schedulers.io, held by rxschedulers.RxSchedulers.io) under part B's renamed name rxscheduling.RxScheduler; it is itself an io.reactivex.Scheduler (through schedulers.Scheduler) and hands on to the real scheduler it wraps.
package rxscheduling;

public class RxScheduler extends schedulers.Scheduler {
    public RxScheduler(io.reactivex.Scheduler delegate) { super(delegate); }
}
