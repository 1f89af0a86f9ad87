// Stand-in (skeleton): library internal Glide under part B's renamed name com.bumptech.glide.manager.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.bumptech.glide.manager;

public class d_2 implements android.view.ViewTreeObserver.OnDrawListener {
    public Object k;
    public Object l;
    @Override public void onDraw() { throw new UnsupportedOperationException(); }
}
