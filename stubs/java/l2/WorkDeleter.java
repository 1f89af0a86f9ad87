// Stand-in (skeleton): library internal WorkManager CancelWorkRunnable helper under part B's relocated name l2.WorkDeleter, reached only from the library cases of part B's merged switch classes; not part of any job.
package l2;

import androidx.work.impl.WorkDatabase;

public final class WorkDeleter {

    private WorkDeleter() {
    }

    public static void deleteWork(String workSpecId, WorkDatabase database, Object schedulerConfig) {
        throw new UnsupportedOperationException();
    }
}
