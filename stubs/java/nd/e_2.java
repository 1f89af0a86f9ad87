// Stand-in (skeleton): library internal kotlin.Lazy (getValue) under part B's renamed name nd.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package nd;

public class e_2 {
    public <T> T getValue() { throw new UnsupportedOperationException(); }
}
