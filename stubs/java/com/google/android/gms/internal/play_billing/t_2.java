// Stand-in (skeleton): library internal Play Billing under part B's renamed name com.google.android.gms.internal.play_billing.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.gms.internal.play_billing;

public class t_2 extends com.google.android.gms.internal.play_billing.x_2 {
    public static com.google.android.gms.internal.play_billing.r_2 l;
    public static <T> T j(Object p0) { throw new UnsupportedOperationException(); }
}
