// Stand-in (skeleton): library internal Google DataTransport (built from a source and a config) under part B's renamed name sb.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package sb;

public class d_2 {
    public d_2(Object source, Object config) { throw new UnsupportedOperationException(); }
}
