// Stand-in (skeleton): library internal kotlinx.coroutines LimitedDispatcher worker claiming under part B's renamed name dispatchqueue.QueueDrainer, reached only from the library cases of part B's merged switch classes; not part of any job.
package dispatchqueue;

public final class QueueDrainer {
    private QueueDrainer() {}
    public static boolean tryClaim(Object dispatcher, TaskQueue queue) { throw new UnsupportedOperationException(); }
    public static void scheduleClaim(Object dispatcher, TaskQueue queue, Runnable worker) { throw new UnsupportedOperationException(); }
}
