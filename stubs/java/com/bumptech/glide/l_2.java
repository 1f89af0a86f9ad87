// Stand-in (skeleton): library internal Glide RequestManager (what GlideContext.a() hands out) under part B's renamed name com.bumptech.glide.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.bumptech.glide;

public class l_2 {
}
