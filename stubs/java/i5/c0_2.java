// Stand-in (skeleton): library internal Play services under part B's renamed name i5.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package i5;

public class c0_2 extends com.google.android.gms.internal.play_billing.d_2 {
}
