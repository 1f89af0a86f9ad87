// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name descriptors.CallableDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package descriptors;

/** callable descriptor */
public interface CallableDecl extends Declaration {
    default java.util.List valueParams() { throw new UnsupportedOperationException(); }
}
