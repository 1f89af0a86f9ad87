// Stand-in (skeleton): library internal Play Billing under part B's renamed name com.google.android.gms.internal.play_billing.v_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.gms.internal.play_billing;

public class v_2 {
    public static <T> T h(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T i(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
