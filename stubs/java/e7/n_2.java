// Stand-in (skeleton): library internal Tink PrimitiveConstructor index key (key class, primitive class) under part B's renamed name e7.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package e7;

public final class n_2 {
    public n_2(Class keyClass, Class primitiveClass) { throw new UnsupportedOperationException(); }
}
