// Stand-in: kotlinx.coroutines.CoroutineScope under part B's renamed name ah.CoroutineScope; hands on to kotlinx.coroutines.CoroutineScope.
package ah;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
