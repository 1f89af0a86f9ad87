// Stand-in (skeleton): library internal kotlin.coroutines.ContinuationInterceptor under part B's renamed name continuations.ContinuationInterceptor, reached only from the library cases of part B's merged switch classes; not part of any job.
package continuations;

public interface ContinuationInterceptor extends ContextElement, kotlin.coroutines.ContinuationInterceptor {
}
