// Stand-in: RxJavaPlugins.onError (undeliverable error report) under part B's renamed name plugins.CoroutineUtils; hands on to io.reactivex.plugins.RxJavaPlugins.
package plugins;

public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static void reportUndeliverable(Throwable error) { io.reactivex.plugins.RxJavaPlugins.onError(error); }
}
