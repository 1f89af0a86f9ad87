// Stand-in (skeleton): library internal Play Billing under part B's renamed name com.google.android.gms.internal.play_billing.n1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.gms.internal.play_billing;

/** ByteString */
public class n1_2 {
    /** size */
    public int d() { throw new UnsupportedOperationException(); }
    /** byteAt */
    public byte a(int i) { throw new UnsupportedOperationException(); }
}
