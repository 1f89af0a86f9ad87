// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name params.NamedDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package params;

public class NamedDecl {
}
