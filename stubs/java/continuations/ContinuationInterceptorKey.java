// Stand-in (skeleton): library internal kotlin.coroutines ContinuationInterceptor.Key under part B's renamed name continuations.ContinuationInterceptorKey, reached only from the library cases of part B's merged switch classes; not part of any job.
package continuations;

public final class ContinuationInterceptorKey implements kotlin.coroutines.CoroutineContext.Key<ContextElement> {
    public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
