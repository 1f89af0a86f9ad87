// Stand-in: kotlinx.coroutines.CoroutineScope under part B's renamed name coroutines.LaunchScope; hands on to kotlinx.coroutines.CoroutineScope.
package coroutines;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
