// Stand-in: androidx WorkContinuationImpl under part B's renamed name l2.n_2; hands on to androidx.work.impl.WorkContinuationImpl.
package l2;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public class n_2 extends WorkContinuationImpl {

    /** (workManager, uniqueName, ExistingWorkPolicy ordinal, work, unused R8 mask) */
    public n_2(WorkManagerImpl workManager, String name, int policy, List<? extends WorkRequest> work, int unused) {
        super(workManager, name, ExistingWorkPolicy.values()[policy], work);
    }

    /** enqueue() */
    public androidx.work.Operation I() {
        return enqueue();
    }
}
