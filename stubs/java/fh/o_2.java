// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader under part B's renamed name fh.o_2; hands on to kotlinx.coroutines.Dispatchers.getMain().
package fh;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    /** the loader's single instance */
    public static final o_2 a = new o_2();

    /** MainDispatcherLoader.dispatcher */
    public final MainCoroutineDispatcher o = kotlinx.coroutines.Dispatchers.getMain();

    private o_2() {}
}
