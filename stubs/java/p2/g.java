// Stand-in (skeleton): library internal WorkManager SharedNetworkCallback holder under part B's renamed name p2.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package p2;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public class g {

    /** INSTANCE */
    public static final g a = new g();

    /** addCallback(connManager, request, onConstraintState) */
    public io.sentry.android.replay.capture.d_2 a(ConnectivityManager connManager, NetworkRequest request, Object onConstraintState) {
        throw new UnsupportedOperationException();
    }
}
