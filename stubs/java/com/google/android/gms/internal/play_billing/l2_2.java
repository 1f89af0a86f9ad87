// Stand-in (skeleton): library internal Play Billing under part B's renamed name com.google.android.gms.internal.play_billing.l2_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.gms.internal.play_billing;

public class l2_2 {
}
