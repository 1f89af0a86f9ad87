// Stand-in: kotlinx.coroutines.GlobalScope under part B's renamed name coroutines.AppGlobalScope; hands on to kotlinx.coroutines.GlobalScope's context (EmptyCoroutineContext).
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class AppGlobalScope implements kotlinx.coroutines.CoroutineScope {
    public static final AppGlobalScope INSTANCE = new AppGlobalScope();

    private AppGlobalScope() {}

    @Override
    public CoroutineContext getCoroutineContext() { return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext(); }
}
