// Stand-in: kotlin.jvm.internal.Intrinsics under part B's renamed name intrinsics.Intrinsics; hands on to kotlin.jvm.internal.Intrinsics.
package intrinsics;


public final class Intrinsics {
    private Intrinsics() {}

    public static void c(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void e(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void f(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }
}
