// Stand-in: kotlin.jvm.internal.Intrinsics under part B's renamed name kotlinsupport.NullChecks; hands on to kotlin.jvm.internal.Intrinsics.
package kotlinsupport;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
