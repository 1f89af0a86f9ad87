// Stand-in: kotlinx-coroutines-rx2 Flow.asObservable() under part B's renamed name interop.CoroutineUtils; hands on to kotlinx.coroutines.flow.FlowKt (onEach + launchIn) and io.reactivex.Observable.create (kotlinx-coroutines-rx2 is not on the class path).
package interop;

import io.reactivex.Observable;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** flow.asObservable(): each value the flow emits is sent on; disposing cancels the collection */
    public static <T> Observable<T> asObservable(Flow<T> flow) {
        return Observable.create(emitter -> {
            Flow<T> each = kotlinx.coroutines.flow.FlowKt.onEach(flow, (value, continuation) -> {
                emitter.onNext(value);
                return kotlin.Unit.INSTANCE;
            });
            Job job = kotlinx.coroutines.flow.FlowKt.launchIn(each,
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()));
            emitter.setCancellable(() -> job.cancel((CancellationException) null));
        });
    }
}
