// Stand-in: kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under part B's renamed name scope.IoDispatcher; hands on to ih.d_2 (Dispatchers.IO).
package scope;

public final class IoDispatcher {
    private IoDispatcher() {}

    public static final ih.d_2 INSTANCE = ih.d_2.m;
}
