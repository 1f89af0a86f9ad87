// Stand-in: androidx WorkManager SystemJobScheduler helpers under part B's relocated name o2.JobSchedulerUtils; hands on to android.app.job.JobScheduler.
package o2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerUtils {

    /** TAG */
    public static final String TAG = androidx.work.Logger.tagWithPrefix("SystemJobScheduler");

    private JobSchedulerUtils() {
    }

    /** getPendingJobs(context, jobScheduler): WorkManager's own jobs (SystemJobService) */
    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> all;
        try {
            all = jobScheduler.getAllPendingJobs();
        } catch (Throwable t) {
            androidx.work.Logger.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", t);
            all = null;
        }
        if (all == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, "androidx.work.impl.background.systemjob.SystemJobService");
        ArrayList<JobInfo> jobs = new ArrayList<>(all.size());
        for (JobInfo info : all) {
            if (service.equals(info.getService())) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    /** cancelJobById(jobScheduler, id) */
    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            androidx.work.Logger.get().error(TAG, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
