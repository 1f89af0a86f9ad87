// Stand-in (skeleton): library internal WorkManager WorkerWrapper under part B's renamed name l2.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package l2;

import android.content.Context;

public class c0_2 {

    /** workSpec */
    public WorkSpec a;
    /** appContext */
    public Context b;
    /** workTaskExecutor */
    public TaskExecutor d;

    public static class WorkSpec {
        /** expedited */
        public boolean q;
    }

    public static class TaskExecutor {
        /** mainThreadExecutor */
        public Object n;
    }
}
