// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name params.NamedDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package params;

/** named declaration */
public interface NamedDecl {
    default vf.e_2 getName() { throw new UnsupportedOperationException(); }
}
