// Stand-in (skeleton): library internal kotlin.coroutines CoroutineContext.Element under part B's renamed name continuations.ContextElement, reached only from the library cases of part B's merged switch classes; not part of any job.
package continuations;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
