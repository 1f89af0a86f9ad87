// Stand-in: kotlin Result helpers (ResultKt) and RangesKt.coerceAtMost under part B's renamed name e5.a_2; hands on to kotlin.ResultKt / kotlin.ranges.RangesKt.
package e5;

public final class a_2 {
    private a_2() {}

    /** coerceAtMost */
    public static int d(int value, int maximumValue) { return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue); }

    /** createFailure: the boxed failure a Continuation is resumed with */
    public static Object g(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    /** throwOnFailure */
    public static void r(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
