// Stand-in (skeleton): library internal WorkManager NetworkStateTracker under part B's relocated name app.trackers.ContextTracker, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.trackers;

import android.content.Context;

public class ContextTracker {

    public ContextTracker(Context context, Object taskExecutor) {
    }
}
