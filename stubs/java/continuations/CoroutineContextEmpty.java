// Stand-in: kotlin.coroutines.EmptyCoroutineContext under part B's renamed name continuations.CoroutineContextEmpty; hands on to kotlin.coroutines.EmptyCoroutineContext.
package continuations;

public class CoroutineContextEmpty {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
