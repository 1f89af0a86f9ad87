// Stand-in (skeleton): library internal Glide under part B's renamed name com.bumptech.glide.manager.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.bumptech.glide.manager;

public class p_2 {
    /** FullyDrawnReporter.reportedFullyDrawn */
    public boolean l;
    /** FullyDrawnReporter.lock */
    public final Object m = new Object();
}
