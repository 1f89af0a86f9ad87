// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name jvmtypes.ObjectTypeRef, reached only from the library cases of part B's merged switch classes; not part of any job.
package jvmtypes;

/** JVM object type */
public abstract class ObjectTypeRef extends JvmTypeRef {
    public String internalName;
}
