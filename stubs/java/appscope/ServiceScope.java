// Stand-in: kotlinx.coroutines.CoroutineScope under part B's renamed name appscope.ServiceScope; hands on to kotlinx.coroutines.CoroutineScope.
package appscope;

public interface ServiceScope extends kotlinx.coroutines.CoroutineScope {
}
