// Stand-in: androidx WorkManager Logger under part B's relocated name work.WorkLogger; hands on to androidx.work.Logger.
package work;

import android.util.Log;

/** loggingLevel is the LogcatLogger's level, Log.INFO unless WorkManager is configured otherwise. */
public class WorkLogger {

    private static final WorkLogger INSTANCE = new WorkLogger();

    public final androidx.work.Logger logger = androidx.work.Logger.get();
    public final int loggingLevel = Log.INFO;

    public static WorkLogger get() {
        return INSTANCE;
    }
}
