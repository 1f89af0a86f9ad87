// Stand-in (skeleton): library internal kotlin-reflect internal names (FqName/ClassId) (by package) under part B's renamed name vf.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package vf;

public class e_2 {
    public String asText() { throw new UnsupportedOperationException(); }
}
