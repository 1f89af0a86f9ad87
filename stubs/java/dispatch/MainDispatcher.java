// Stand-in: kotlinx.coroutines.Dispatchers.Main under part B's renamed name dispatch.MainDispatcher; hands on to kotlinx.coroutines.Dispatchers.getMain().
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    private MainDispatcher() {}

    public static final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
}
