// Stand-in (skeleton): library internal androidx core ActivityRecreator under part B's relocated name activity.ActivityRecreator, reached only from the library cases of part B's merged switch classes; not part of any job.
package activity;

import java.lang.reflect.Method;

public final class ActivityRecreator {

    /** performStopActivity3ParamsMethod */
    public static Method performStopWithReason;
    /** performStopActivity2ParamsMethod */
    public static Method performStop;

    private ActivityRecreator() {
    }
}
