// Stand-in: kotlinx.coroutines.Dispatchers.Main under part B's renamed name scheduling.MainDispatcher; hands on to kotlinx.coroutines.Dispatchers.getMain().
package scheduling;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    private MainDispatcher() {}

    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
}
