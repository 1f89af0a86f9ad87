// Stand-in (skeleton): library internal Glide DecodeJob (fetcher-ready callback: a = onDataFetcherFailed, b = onDataFetcherReady, l = reschedule) under part B's renamed name g3.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package g3;

public class k_2 {
    /** DecodeJob(diskCacheProvider, pool) */
    public k_2(Object diskCacheProvider, Object pool) { throw new UnsupportedOperationException(); }

    public void a(f_2 key, Exception error, com.bumptech.glide.load.data.d_2 fetcher, Object dataSource) { throw new UnsupportedOperationException(); }

    public void b(Object sourceKey, Object data, com.bumptech.glide.load.data.d_2 fetcher, Object dataSource, f_2 attemptedKey) { throw new UnsupportedOperationException(); }

    public void l(int reason) { throw new UnsupportedOperationException(); }
}
