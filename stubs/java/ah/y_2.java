// Stand-in: kotlinx.coroutines BuildersKt / CoroutineScopeKt / JobKt helpers under part B's renamed name ah.y_2; hands on to kotlinx.coroutines.BuildersKt, CoroutineScopeKt, SupervisorKt, DelayKt, JobKt, ExecutorsKt, CompletableDeferredKt.
package ah;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class y_2 {
    private y_2() {}

    /** launch(scope, context, start, block) with Kotlin's default mask: bit 1 = default context, bit 2 = default start */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job q(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0 || start == null) start = CoroutineStart.DEFAULT;
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** CoroutineScope(context) */
    public static fh.d_2 b(CoroutineContext context) {
        return new fh.d_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** SupervisorJob() */
    public static o1_2 d() { return new o1_2(null); }

    /** scope.cancel() */
    public static void f(kotlinx.coroutines.CoroutineScope scope) { kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null); }

    /** withContext(context, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object z(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** delay(timeMillis) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /** context.ensureActive() */
    public static void i(CoroutineContext context) { kotlinx.coroutines.JobKt.ensureActive(context); }

    /** newCoroutineContext(original, added, isNewCoroutine): the two contexts joined */
    public static CoroutineContext j(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        return original.plus(added);
    }

    /** handleCoroutineException(context, exception) */
    public static void o(Throwable exception, CoroutineContext context) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** executor.asCoroutineDispatcher() */
    public static kotlinx.coroutines.CoroutineDispatcher k(Executor executor) { return kotlinx.coroutines.ExecutorsKt.from(executor); }

    /** CompletableDeferred() */
    public static CompletableDeferred<Object> a() { return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((Job) null); }
}
