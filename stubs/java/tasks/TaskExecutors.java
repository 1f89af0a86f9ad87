// Stand-in: Play services com.google.android.gms.tasks.TaskExecutors under part B's renamed name tasks.TaskExecutors (MAIN_THREAD runs on the main looper).
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Typed executors.DirectExecutor too (FallDetector reads it as one). */
    public static final executors.DirectExecutor MAIN_THREAD = Task.mainExecutor()::execute;

    private TaskExecutors() {
    }
}
