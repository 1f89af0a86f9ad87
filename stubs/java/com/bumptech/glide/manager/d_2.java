// Stand-in (skeleton): library internal Glide under part B's renamed name com.bumptech.glide.manager.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.bumptech.glide.manager;

public class d_2 implements android.view.ViewTreeObserver.OnDrawListener {
    /** the view */
    public android.view.View k;
    /** the first-frame waiter */
    public Waiter l;

    public static class Waiter {
        /** first frame seen */
        public boolean l;
        /** views still waiting */
        public java.util.Set<Object> k;
    }
    @Override public void onDraw() { throw new UnsupportedOperationException(); }
}
