// Stand-in (skeleton): library internal Play services under part B's renamed name y4.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package y4;

public class f_2 {
    public Object q() { throw new UnsupportedOperationException(); }
}
