// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name qe.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package qe;

public class n_2 {
    public re.e_2 f(re.e_2 classDescriptor) { throw new UnsupportedOperationException(); }
}
