// Stand-in (skeleton): library internal Glide transition options (k = transition factory) under part B's renamed name com.bumptech.glide.a_2, reached only from the library cases of part B's merged switch classes (GlideContext g); not part of any job.
package com.bumptech.glide;

public class a_2 {
    public Object k;
}
