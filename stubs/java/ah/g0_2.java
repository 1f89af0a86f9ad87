// Stand-in: kotlinx.coroutines.Dispatchers under part B's renamed name ah.g0_2; hands on to kotlinx.coroutines.Dispatchers.getDefault() (through ih.e_2).
package ah;

public final class g0_2 {
    private g0_2() {}

    /** Dispatchers.Default */
    public static final ih.e_2 a = ih.e_2.m;
}
