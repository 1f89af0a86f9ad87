// Stand-in: kotlin.coroutines.EmptyCoroutineContext under part B's renamed name context.CoroutineContextEmpty; hands on to kotlin.coroutines.EmptyCoroutineContext.
package context;

public final class CoroutineContextEmpty {
    private CoroutineContextEmpty() {}

    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
