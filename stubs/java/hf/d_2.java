// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name hf.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package hf;

public class d_2 {
    /** getPackageFragments(fqName) (skeleton) */
    public Object c(Object fqName) { throw new UnsupportedOperationException(); }
}
