// Stand-in (skeleton): library internal kotlin-reflect internal names (FqName/ClassId) (by package) under part B's renamed name vf.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package vf;

public class c_2 {
    /** parent() (skeleton) */
    public c_2 b() { throw new UnsupportedOperationException(); }
    public d_2 a;
    public c_2() { }
}
