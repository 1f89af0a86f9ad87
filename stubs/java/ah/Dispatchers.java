// Stand-in: kotlinx.coroutines.Dispatchers under part B's renamed name ah.Dispatchers; hands on to kotlinx.coroutines.Dispatchers.getDefault() (through ih.e_2).
package ah;

public final class Dispatchers {
    private Dispatchers() {}

    /** Dispatchers.Default */
    public static final ih.e_2 a = ih.e_2.m;
}
