// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under part B's renamed name ih.e_2; hands on to kotlinx.coroutines.Dispatchers.getDefault().
package ih;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher that hands every task on to the library's Dispatchers.getDefault(). */
public class e_2 extends CoroutineDispatcher implements dispatchers.CoroutineContextType, scheduling.CoroutineContextType, scheduling.BackgroundDispatcher, scheduling.DefaultDispatcher {
    public static final e_2 m = new e_2();

    protected e_2() {}

    private static CoroutineDispatcher delegate() { return kotlinx.coroutines.Dispatchers.getDefault(); }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { delegate().dispatch(context, block); }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) { return delegate().isDispatchNeeded(context); }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) { delegate().dispatchYield(context, block); }

    @Override
    public String toString() { return delegate().toString(); }
}
