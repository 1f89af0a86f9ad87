// Stand-in (skeleton): library internal kotlin-reflect internal (by package) under part B's renamed name kg.u_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package kg;

/** abbreviated/alias type holder */
public interface u_2 {
    default <T> T S0() { throw new UnsupportedOperationException(); }
}
