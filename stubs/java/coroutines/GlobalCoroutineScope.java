// Stand-in: kotlinx.coroutines.GlobalScope under part B's renamed name coroutines.GlobalCoroutineScope; hands on to kotlinx.coroutines.GlobalScope's context (EmptyCoroutineContext).
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class GlobalCoroutineScope implements kotlinx.coroutines.CoroutineScope {
    public static final GlobalCoroutineScope instance = new GlobalCoroutineScope();

    private GlobalCoroutineScope() {}

    @Override
    public CoroutineContext getCoroutineContext() { return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext(); }
}
