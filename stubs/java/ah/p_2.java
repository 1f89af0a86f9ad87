// Stand-in: kotlinx.coroutines.CompletedExceptionally under part B's renamed name ah.p_2; hands on to kotlinx.coroutines.CompletedExceptionally.
package ah;

public class p_2 extends kotlinx.coroutines.CompletedExceptionally {
    public p_2(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    /** Deferred.await(continuation): part B calls the suspend await with its own continuation (Kotlin's n_2.d0). */
    @SuppressWarnings("unchecked")
    public static Object awaitWith(Object deferred, Object continuation) {
        return ((kotlinx.coroutines.Deferred<Object>) deferred).await((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** JobSupport.makeCompletingOnce(state) (internal) on a CompletableDeferred: a CompletedExceptionally state completes it exceptionally. */
    @SuppressWarnings("unchecked")
    public static Object completeWith(Object deferred, Object state) {
        kotlinx.coroutines.CompletableDeferred<Object> target = (kotlinx.coroutines.CompletableDeferred<Object>) deferred;
        return state instanceof kotlinx.coroutines.CompletedExceptionally
                ? target.completeExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause)
                : target.complete(state);
    }
}
