// Stand-in: kotlinx.coroutines.CoroutineScope under part B's renamed name ah.w_2; hands on to kotlinx.coroutines.CoroutineScope.
package ah;

import kotlin.coroutines.CoroutineContext;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
    /** getCoroutineContext */
    default CoroutineContext w() { return getCoroutineContext(); }
}
