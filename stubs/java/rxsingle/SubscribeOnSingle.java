// Stand-in: RxJava 2 SingleSubscribeOn under part B's renamed name rxsingle.SubscribeOnSingle (the int is R8's kind); it is itself an io.reactivex.Single and hands on to Single.subscribeOn.
package rxsingle;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public class SubscribeOnSingle extends Single<Object> {
    public final SingleSource<Object> source;
    public final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public SubscribeOnSingle(SingleSource<?> source, Scheduler scheduler, int kind) {
        this.source = (SingleSource<Object>) source;
        this.scheduler = scheduler;
    }

    @Override protected void subscribeActual(SingleObserver<? super Object> observer) { Single.wrap(source).subscribeOn(scheduler).subscribe(observer); }
}
