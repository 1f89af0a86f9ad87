// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name descriptors.ClassDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package descriptors;

/** class descriptor */
public interface ClassDecl extends ClassifierDecl {
}
