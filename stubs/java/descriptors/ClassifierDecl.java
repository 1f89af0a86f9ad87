// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name descriptors.ClassifierDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package descriptors;

/** classifier descriptor */
public interface ClassifierDecl extends Declaration {
}
