// Stand-in: RxAndroid 2 AndroidSchedulers under part B's renamed name app.uischeduler.SchedulerProvider (mainThread() = mainThread()); hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package app.uischeduler;

public final class SchedulerProvider {
    private SchedulerProvider() {}
    public static io.reactivex.Scheduler mainThread() { return io.reactivex.android.schedulers.AndroidSchedulers.mainThread(); }
}
