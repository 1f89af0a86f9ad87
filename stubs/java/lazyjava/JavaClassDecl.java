// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name lazyjava.JavaClassDecl, reached only from the library cases of part B's merged switch classes; not part of any job.
package lazyjava;

/** lazy Java class descriptor */
public abstract class JavaClassDecl implements descriptors.ClassDecl {
}
