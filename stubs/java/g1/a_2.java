// Stand-in: androidx CreationExtras under part B's renamed name g1.a_2; hands on to androidx.lifecycle.viewmodel.CreationExtras.
package g1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {

    /** CreationExtras.Empty */
    public static final CreationExtras m = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
