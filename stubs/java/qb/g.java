// Stand-in: RxAndroidBle's client component (DaggerClientComponent: C = the RxBleClient provider) under part B's renamed name qb.g; hands on to android.bluetooth through qb.n_2.
package qb;

import android.content.Context;

/** The client component built from a context; C gives the one client of the application. */
public final class g {
    private static n_2 client;

    public final lc.b_2 C;

    public g(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        C = () -> {
            synchronized (g.class) {
                if (client == null) client = new n_2(app);
                return client;
            }
        };
    }
}
