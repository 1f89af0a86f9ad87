// Stand-in (skeleton): library internal androidx core ActivityRecreator.LifecycleCheckCallbacks under part B's relocated name activity.RecreationCallbacks, reached only from the library cases of part B's merged switch classes; not part of any job.
package activity;

import android.app.Application;

public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {

    /** currentlyRecreatingActivity */
    public Object activity;
}
