// Stand-in: androidx MultiDex under part B's renamed name i1.a_2; hands on to androidx.multidex.MultiDex.
package i1;

import android.content.Context;

import androidx.multidex.MultiDex;

public final class a_2 {

    private a_2() {
    }

    /** install(context) */
    public static void d(Context context) {
        MultiDex.install(context);
    }
}
