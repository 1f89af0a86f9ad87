// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name jvmtypes.JvmTypeRef, reached only from the library cases of part B's merged switch classes; not part of any job.
package jvmtypes;

/** JVM type */
public abstract class JvmTypeRef {
}
