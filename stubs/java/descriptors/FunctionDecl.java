// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name descriptors.FunctionDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package descriptors;

public class FunctionDecl {
    public <T> T valueParams() { throw new UnsupportedOperationException(); }
    public <T> T original() { throw new UnsupportedOperationException(); }
    public <T> T container() { throw new UnsupportedOperationException(); }
}
