// Stand-in: kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under part B's renamed name ih.d_2; hands on to kotlinx.coroutines.Dispatchers.getIO().
package ih;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A dispatcher that hands every task on to the library's Dispatchers.getIO(). */
public class d_2 extends CoroutineDispatcher {
    public static final d_2 m = new d_2();

    protected d_2() {}

    private static CoroutineDispatcher delegate() { return kotlinx.coroutines.Dispatchers.getIO(); }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { delegate().dispatch(context, block); }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) { return delegate().isDispatchNeeded(context); }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) { delegate().dispatchYield(context, block); }

    @Override
    public String toString() { return delegate().toString(); }
}
