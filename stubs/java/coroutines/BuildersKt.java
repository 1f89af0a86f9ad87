// Stand-in: kotlinx.coroutines BuildersKt / JobKt / CoroutineContextKt helpers under part B's renamed name coroutines.BuildersKt; hands on to kotlinx.coroutines.BuildersKt, JobKt, JobSupportKt.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    /** launch(scope, context, start, block) with Kotlin's default mask */
    @SuppressWarnings("rawtypes")
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return ah.y_2.q(scope, context, start, block, mask);
    }

    /** launch$default, as the Kotlin compiler names it */
    @SuppressWarnings("rawtypes")
    public static Job launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return ah.y_2.q(scope, context, start, block, mask);
    }

    /** context.cancel(cause) */
    public static void cancel(CoroutineContext context, Object cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause instanceof java.util.concurrent.CancellationException ? (java.util.concurrent.CancellationException) cause : null);
    }

    /** newCoroutineContext(original, added, isNewCoroutine): the two contexts joined */
    public static CoroutineContext newCoroutineContext(CoroutineContext original, CoroutineContext added, boolean isNewCoroutine) {
        return original.plus(added);
    }

    /** runBlocking(context, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /** unboxState(state) */
    public static Object unboxState(Object state) { return kotlinx.coroutines.JobSupportKt.unboxState(state); }

    /** the blocking event loop runBlocking builds (library internal, not served to callers) */
    public static <T> T newJob() { throw new UnsupportedOperationException("runBlocking's internal event loop"); }
}
