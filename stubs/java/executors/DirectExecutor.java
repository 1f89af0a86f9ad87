// Stand-in: Play services tasks main-thread executor type under part B's relocated name executors.DirectExecutor; hands on to java.util.concurrent.Executor.
package executors;

import java.util.concurrent.Executor;

/** The executor type part B reads TaskExecutors.MAIN_THREAD as. */
public interface DirectExecutor extends Executor {
}
