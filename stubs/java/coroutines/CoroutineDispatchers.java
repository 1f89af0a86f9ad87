// Stand-in: kotlinx.coroutines.Dispatchers under part B's renamed name coroutines.CoroutineDispatchers; hands on to kotlinx.coroutines.Dispatchers.getDefault() (through ih.e_2).
package coroutines;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {}

    /** Dispatchers.Default */
    public static final ih.e_2 DEFAULT = ih.e_2.m;
}
