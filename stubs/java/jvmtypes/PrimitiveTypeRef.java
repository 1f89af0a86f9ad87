// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name jvmtypes.PrimitiveTypeRef, reached only from the library cases of part B's merged switch classes; not part of any job.
package jvmtypes;

/** JVM primitive type */
public abstract class PrimitiveTypeRef extends JvmTypeRef {
    public Object kind;
}
