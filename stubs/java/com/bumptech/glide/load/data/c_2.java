// Stand-in (skeleton): library internal Glide DataFetcher.DataCallback (onDataReady, onLoadFailed) under part B's renamed name com.bumptech.glide.load.data.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package com.bumptech.glide.load.data;

public interface c_2 {
    void onDataReady(Object data);

    void onLoadFailed(Exception exception);
}
