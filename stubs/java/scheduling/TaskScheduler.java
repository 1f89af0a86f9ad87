// Stand-in: RxJava 2 Scheduler (Schedulers.computation, held by schedulers.SchedulerRegistry.timed) under part B's renamed name scheduling.TaskScheduler; it is itself an io.reactivex.Scheduler (through schedulers.Scheduler) and hands on to the real scheduler it wraps.
package scheduling;

public class TaskScheduler extends schedulers.Scheduler {
    public TaskScheduler(io.reactivex.Scheduler delegate) { super(delegate); }
}
