// Stand-in: androidx WorkManager JobScheduler access (API 34 namespace) under part B's relocated name o2.JobSchedulerCompat; hands on to android.app.job.JobScheduler.
package o2;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public final class JobSchedulerCompat {

    private JobSchedulerCompat() {
    }

    /** the app's JobScheduler (WorkManager's namespace from API 34) */
    public static JobScheduler getJobScheduler(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (Build.VERSION.SDK_INT >= 34) {
            return scheduler.forNamespace("androidx.work.systemjobscheduler");
        }
        return scheduler;
    }
}
