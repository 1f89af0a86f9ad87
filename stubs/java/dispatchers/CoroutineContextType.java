// Stand-in: kotlinx.coroutines.CoroutineDispatcher (type of Dispatchers.Default) under part B's renamed name dispatchers.CoroutineContextType; hands on to kotlin.coroutines.CoroutineContext.
package dispatchers;

/** The type part B gives Dispatchers.Default here; ih.e_2 (the default dispatcher) is one. */
public interface CoroutineContextType extends kotlin.coroutines.CoroutineContext {
}
