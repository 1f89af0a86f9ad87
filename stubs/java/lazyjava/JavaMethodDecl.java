// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name lazyjava.JavaMethodDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package lazyjava;

/** Java method descriptor */
public abstract class JavaMethodDecl implements descriptors.FunctionDecl {
    public descriptors.FunctionDecl baseFunction() { throw new UnsupportedOperationException(); }
}
