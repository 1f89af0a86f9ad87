// Stand-in (skeleton): library internal OkHttp MediaType under part B's renamed name yh.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yh;

import java.nio.charset.Charset;

public class t_2 {
    /** charset(mediaType) (the default-null form) */
    public static Charset a(t_2 mediaType) { throw new UnsupportedOperationException(); }
}
