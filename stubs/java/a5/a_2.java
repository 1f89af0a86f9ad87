// Stand-in (skeleton): library internal Play services under part B's renamed name a5.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package a5;

public class a_2 extends com.google.android.gms.internal.play_billing.d_2 {
}
