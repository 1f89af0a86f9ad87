// Stand-in (skeleton): library internal Play Billing under part B's renamed name com.google.android.gms.internal.play_billing.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.gms.internal.play_billing;

public class d_2 {
    public android.os.IBinder e;
    public String f;
    public android.os.Parcel c() { throw new UnsupportedOperationException(); }
    public void f(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
