// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name primitives.PrimitiveKind, reached only from the library cases of part B's merged switch classes; not part of any job.
package primitives;

public class PrimitiveKind {
    public static Object INT;
}
