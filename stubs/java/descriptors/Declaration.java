// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name descriptors.Declaration, reached only from the library cases of part B's merged switch classes; not part of any job.
package descriptors;

/** declaration descriptor */
public interface Declaration {
    /** containing declaration */
    default Declaration container() { throw new UnsupportedOperationException(); }
}
