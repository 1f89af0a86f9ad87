// Stand-in (skeleton): library internal Glide under part B's renamed name com.bumptech.glide.load.data.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.bumptech.glide.load.data;

public class d_2 {
    public <T> T c() { throw new UnsupportedOperationException(); }
}
