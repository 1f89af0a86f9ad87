// Stand-in: kotlinx.coroutines.Dispatchers under part B's renamed name coroutines.Dispatchers; hands on to kotlinx.coroutines.Dispatchers.getDefault() (through ih.e_2).
package coroutines;

public final class Dispatchers {
    private Dispatchers() {}

    /** Dispatchers.Default */
    public static final ih.e_2 Default = ih.e_2.m;

    /** Dispatchers.Default */
    public static final ih.e_2 DEFAULT = ih.e_2.m;
}
