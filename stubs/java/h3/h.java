// Stand-in (skeleton): library internal Glide under part B's renamed name h3.h, reached only from the library cases of part B's merged switch classes; not part of any job.
package h3;

public class h {
    public <T> T a() { throw new UnsupportedOperationException(); }
}
