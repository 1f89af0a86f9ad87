// Stand-in: RxJava 2 merged Single operator under part B's renamed name singles.SingleOperator (kind 1 = SingleSubscribeOn(scheduler), kind 2 = SingleMap(mapper)); it is itself an io.reactivex.Single and hands on to Single.subscribeOn / Single.map.
package singles;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class SingleOperator extends Single<Object> {
    public final SingleSource<Object> source;
    public final Object argument;
    public final int kind;

    @SuppressWarnings("unchecked")
    public SingleOperator(SingleSource<?> source, Object argument, int kind) {
        this.source = (SingleSource<Object>) source;
        this.argument = argument;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap(source);
        if (kind == 1) {
            upstream.subscribeOn((Scheduler) argument).subscribe(observer);
        } else {
            upstream.map((Function<Object, Object>) argument).subscribe(observer);
        }
    }
}
