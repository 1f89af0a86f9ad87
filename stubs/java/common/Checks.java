// Stand-in: kotlin.jvm.internal.Intrinsics under part B's renamed name common.Checks; hands on to kotlin.jvm.internal.Intrinsics.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void requireNonNull(Object value) { Intrinsics.checkNotNull(value); }
}
