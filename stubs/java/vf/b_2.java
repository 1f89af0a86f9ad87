// Stand-in (skeleton): library internal kotlin-reflect internal names (FqName/ClassId) (by package) under part B's renamed name vf.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package vf;

public class b_2 {
    /** packageFqName */
    public c_2 a;
    /** asSingleFqName */
    public c_2 a() { throw new UnsupportedOperationException(); }
}
