// Stand-in (skeleton): library internal kotlin-reflect type system (by package) under part B's renamed name ng.s_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ng;

public class s_2 {
    public static s_2 a;
    /** intersect types */
    public mg.b0_2 b(java.util.List types) { throw new UnsupportedOperationException(); }
}
