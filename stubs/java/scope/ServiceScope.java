// Stand-in: kotlinx.coroutines.CoroutineScope under part B's renamed name scope.ServiceScope; hands on to kotlinx.coroutines.CoroutineScope.
package scope;

public interface ServiceScope extends kotlinx.coroutines.CoroutineScope {
}
