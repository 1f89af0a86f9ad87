// Stand-in: RxAndroid 2 AndroidSchedulers under part B's renamed name schedulers.SchedulerProvider (ui() = mainThread()); hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package schedulers;

public final class SchedulerProvider {
    private SchedulerProvider() {}
    public static io.reactivex.Scheduler ui() { return io.reactivex.android.schedulers.AndroidSchedulers.mainThread(); }
}
