// Stand-in (skeleton): library internal kotlin.reflect / jvm.internal under part B's renamed name classrefs.ClassRefs, reached only from the library cases of part B's merged switch classes; not part of any job.
package classrefs;

public class ClassRefs {
    public static <T> T create(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
