// Stand-in: kotlinx.coroutines.CoroutineScope under part B's renamed name coroutines.CoroutineScope; hands on to kotlinx.coroutines.CoroutineScope.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
