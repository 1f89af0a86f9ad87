// Stand-in (skeleton): library internal entry with an optional key a() under part B's renamed name v6.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package v6;

public class b_2 {
    public String a() { throw new UnsupportedOperationException(); }
}
