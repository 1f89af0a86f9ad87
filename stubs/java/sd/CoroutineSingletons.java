// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under part B's renamed name sd.CoroutineSingletons; hands on to kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED().
package sd;

/**
 * The marker must be the library's own object (suspending code compares it by identity), so it is
 * typed Object: a caller that declares {@code CoroutineSingletons x = ...COROUTINE_SUSPENDED} declares x as Object.
 */
public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
