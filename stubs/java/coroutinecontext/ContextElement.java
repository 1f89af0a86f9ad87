// Stand-in (skeleton): library internal kotlin.coroutines under part B's renamed name coroutinecontext.ContextElement, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutinecontext;

/** CoroutineContext.Element */
public interface ContextElement {
    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);
    ContextElement get(ContextKey key);
    ContextKey getKey();
    ExecutionContext minusKey(ContextKey key);
    ExecutionContext plus(ExecutionContext context);
}
