// Stand-in: kotlinx.coroutines.Dispatchers.Main under part B's renamed name dispatchers.MainDispatcher; hands on to kotlinx.coroutines.Dispatchers.getMain().
package dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    private MainDispatcher() {}

    public static final MainCoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getMain();
}
