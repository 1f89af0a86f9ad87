// Stand-in: RxJava 2 Scheduler (Schedulers.computation, held by app.schedulers.RxSchedulers.computation) under part B's renamed name app.scheduler.CpuScheduler; it is itself an io.reactivex.Scheduler (through schedulers.Scheduler) and hands on to the real scheduler it wraps.
package app.scheduler;

public class CpuScheduler extends schedulers.Scheduler {
    public CpuScheduler(io.reactivex.Scheduler delegate) { super(delegate); }
}
