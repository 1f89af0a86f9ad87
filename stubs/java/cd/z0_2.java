// Stand-in: RxJava 2 ObservableSubscribeOn (source, scheduler) under part B's renamed name cd.z0_2; hands on to io.reactivex.Observable.
package cd;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class z0_2 extends qc.f_2 {
    public final Observable source;
    public z0_2(ObservableSource source, io.reactivex.Scheduler scheduler) { this.source = Observable.wrap(source).subscribeOn(scheduler); }
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { source.subscribe(observer); }
}
