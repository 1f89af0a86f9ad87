// Stand-in (skeleton): library internal Tink key-template size function (R8 merged lambda) under part B's renamed name app.lambdas.IndexedFunction, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.lambdas;

public class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) { this.kind = kind; }
}
