// Stand-in (skeleton): library internal kotlinx.coroutines LimitedDispatcher task queue under part B's renamed name dispatchqueue.TaskQueue, reached only from the library cases of part B's merged switch classes; not part of any job.
package dispatchqueue;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class TaskQueue {
    public static final AtomicIntegerFieldUpdater<TaskQueue> runningUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "running");
    public volatile int running;
    public Object scheduled;
    public final Object lock = new Object();

    public Runnable poll() { throw new UnsupportedOperationException(); }
}
