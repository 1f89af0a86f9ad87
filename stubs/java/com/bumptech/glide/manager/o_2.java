// Stand-in (skeleton): library internal Glide under part B's renamed name com.bumptech.glide.manager.o_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.bumptech.glide.manager;

public class o_2 extends android.net.ConnectivityManager.NetworkCallback {
    public o_2() { }
    public o_2(Object p0) { }
}
