// Stand-in (skeleton): library internal WorkManager ForceStopRunnable/cleanup task under part B's relocated name l2.CleanupTask, reached only from the library cases of part B's merged switch classes; not part of any job.
package l2;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public class CleanupTask {

    public WorkDatabase database;
    public Context context;
    public String workSpecId;
    public Object schedulerConfig;
}
