// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

/** declaration descriptor */
public interface k_2 {
    default vf.e_2 getName() { throw new UnsupportedOperationException(); }
}
