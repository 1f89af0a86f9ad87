// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name descriptors.FunctionDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package descriptors;

/** function descriptor */
public interface FunctionDecl extends CallableDecl {
    default FunctionDecl original() { throw new UnsupportedOperationException(); }
}
