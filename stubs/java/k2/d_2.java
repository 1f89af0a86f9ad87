// Stand-in (skeleton): library internal WorkManager Constraints under part B's renamed name k2.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k2;

import android.net.NetworkRequest;

public class d_2 {

    /** requiredNetworkRequest */
    public NetworkRequest a() {
        throw new UnsupportedOperationException();
    }
}
