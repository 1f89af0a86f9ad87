// Stand-in: RxJava 2 ObservableTimer (delay, unit, scheduler) under part B's renamed name cd.h1_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h1_2 extends qc.f_2 {
    public final Observable source;
    public h1_2(long delay, java.util.concurrent.TimeUnit unit, io.reactivex.Scheduler scheduler) { this.source = Observable.timer(delay, unit, scheduler); }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
