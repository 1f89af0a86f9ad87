// Stand-in (skeleton): library internal Glide under part B's renamed name h3.a_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package h3;

public class a_2 {
    public <T> T h(Object p0) { throw new UnsupportedOperationException(); }
}
