// Stand-in: androidx PeriodicWorkRequest under part B's renamed name k2.z_2; hands on to androidx.work.PeriodicWorkRequest (same id, spec and tags).
package k2;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

/** PeriodicWorkRequest is final, so this WorkRequest carries the built request's id, spec and tags. */
public class z_2 extends WorkRequest {

    public z_2(PeriodicWorkRequest request) {
        super(request.getId(), request.getWorkSpec(), request.getTags());
    }
}
