// Stand-in: androidx MultiDexApplication under part B's renamed name i1.b_2; hands on to androidx.multidex.MultiDexApplication.
package i1;

import androidx.multidex.MultiDexApplication;

public class b_2 extends MultiDexApplication {
}
