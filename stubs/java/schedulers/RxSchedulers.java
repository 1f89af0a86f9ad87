// Stand-in: RxJava 2 / RxAndroid 2 schedulers under part B's renamed name schedulers.RxSchedulers (background = Schedulers.io(); DEFAULT = AndroidSchedulers.mainThread(), the callers hand results to LiveData and views); hands on to io.reactivex.schedulers.Schedulers and io.reactivex.android.schedulers.AndroidSchedulers.
package schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    private RxSchedulers() {}
    public static final scheduling.RxScheduler background = new scheduling.RxScheduler(Schedulers.io());
    public static final io.reactivex.Scheduler DEFAULT = AndroidSchedulers.mainThread();
}
