// Stand-in: androidx PeriodicWorkRequest.Builder under part B's renamed name k2.u_2; hands on to androidx.work.PeriodicWorkRequest.Builder.
package k2;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * R8 folded the worker class and interval into the no-argument constructor: part B builds only
 * the record sync request (ApplicationMonSherif, unit MINUTES). The interval value is not in the
 * shrunk code: 15 minutes, WorkManager's minimum (a guess).
 */
public class u_2 {

    private final PeriodicWorkRequest.Builder builder;

    @SuppressWarnings("unchecked")
    public u_2() {
        Class<? extends ListenableWorker> worker;
        try {
            worker = (Class<? extends ListenableWorker>) Class.forName("com.norlenor.sherif.shared.recordsync.RecordSyncWorker");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        this.builder = new PeriodicWorkRequest.Builder(worker, 15, TimeUnit.MINUTES);
    }

    /** build() */
    public z_2 b() {
        return new z_2(builder.build());
    }
}
