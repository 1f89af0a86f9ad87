// Stand-in (skeleton): library internal OkHttp Response under part B's renamed name yh.e0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package yh;

public class e0_2 implements java.io.Closeable {
    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
