// Stand-in: kotlinx.coroutines.CoroutineDispatcher (type of Dispatchers.Default) under part B's renamed name scheduling.BackgroundDispatcher; hands on to kotlin.coroutines.CoroutineContext.
package scheduling;

/** The type part B gives Dispatchers.Default here; ih.e_2 (the default dispatcher) is one. */
public interface BackgroundDispatcher extends kotlin.coroutines.CoroutineContext {
}
