// Stand-in: RxJava 2 Scheduler (Schedulers.io, held by rxschedulers.RxSchedulers.background) under part B's renamed name rxcore.TaskScheduler (scheduleDirect returns rxcomposite.DisposableHandle); it is itself an io.reactivex.Scheduler (through schedulers.Scheduler) and hands on to the real scheduler it wraps.
package rxcore;

public class TaskScheduler extends schedulers.Scheduler {
    public TaskScheduler(io.reactivex.Scheduler delegate) { super(delegate); }

    @Override public rxcomposite.DisposableHandle scheduleDirect(Runnable run) { return rxcomposite.DisposableHandle.of(delegate.scheduleDirect(run)); }
}
