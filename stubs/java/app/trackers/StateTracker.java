// Stand-in (skeleton): library internal WorkManager BroadcastReceiverConstraintTracker (R8-merged, the int picks battery charging / battery not low / storage not low) under part B's relocated name app.trackers.StateTracker, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.trackers;

import android.content.Context;

public class StateTracker {

    public StateTracker(Context context, Object taskExecutor, int kind) {
    }
}
