// Stand-in: androidx ComponentActivity under part B's renamed name androidx.activity.l_2 (androidx.activity.d_2 case 0 calls reportFullyDrawn on it); hands on to androidx.activity.ComponentActivity.
package androidx.activity;

public abstract class l_2 extends ComponentActivity {
    /** mActivityResultRegistry (library internal; the real one is getActivityResultRegistry()) */
    public h u;
    /** mFullyDrawnReporter (library internal; l = reportedFullyDrawn, m = lock) */
    public com.bumptech.glide.manager.p_2 s;
}
