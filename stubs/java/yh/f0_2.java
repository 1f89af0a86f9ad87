// Stand-in (skeleton): library internal OkHttp ResponseBody.BomAwareReader under part B's renamed name yh.f0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yh;

import java.io.Reader;
import java.nio.charset.Charset;

public class f0_2 extends Reader {
    public f0_2(pi.g source, Charset charset) { throw new UnsupportedOperationException(); }

    @Override
    public int read(char[] buffer, int offset, int length) { throw new UnsupportedOperationException(); }

    @Override
    public void close() { throw new UnsupportedOperationException(); }
}
