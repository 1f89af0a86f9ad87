// Stand-in: kotlin.jvm.internal.Intrinsics under part B's renamed name ce.j_2; hands on to kotlin.jvm.internal.Intrinsics.
package ce;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {}

    /** areEqual */
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /** checkNotNull */
    public static void c(Object value) { Intrinsics.checkNotNull(value); }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /** throwUninitializedPropertyAccessException */
    public static void n(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
