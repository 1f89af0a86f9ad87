// Stand-in (skeleton): library internal WorkManager NetworkRequestConstraintController under part B's renamed name p2.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package p2;

import android.net.ConnectivityManager;

public class d_2 {

    /** connManager */
    public ConnectivityManager a;
}
