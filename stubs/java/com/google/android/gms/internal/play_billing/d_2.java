// Stand-in (skeleton): library internal Play Billing under part B's renamed name com.google.android.gms.internal.play_billing.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.gms.internal.play_billing;

public class d_2 {
    public static Object e;
    public static Object f;
}
