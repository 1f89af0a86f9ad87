// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name lazyjava.JavaMethodDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package lazyjava;

public class JavaMethodDecl {
    public <T> T valueParams() { throw new UnsupportedOperationException(); }
    public <T> T baseFunction() { throw new UnsupportedOperationException(); }
}
