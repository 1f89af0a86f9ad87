// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name types.TypeRef, reached only from the library cases of part B's merged switch classes; not part of any job.
package types;

public class TypeRef {
    public Constructor typeConstructor() { throw new UnsupportedOperationException(); }
    /** type constructor */
    public interface Constructor {
        descriptors.ClassifierDecl declaredClassifier();
    }
}
