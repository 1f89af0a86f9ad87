// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under part B's renamed name sd.a_2; hands on to kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED().
package sd;

/**
 * The marker must be the library's own object (suspending code compares it by identity), so it is
 * typed Object: a caller that declares {@code sd.a_2 x = sd.a_2.COROUTINE_SUSPENDED} declares x as Object.
 */
public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
